package unnamed;

import java.util.List;

/** An animation over a list of keyframes. */
public abstract class KeyframeAnimation {
    public final List keyframes;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
