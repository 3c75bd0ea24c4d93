package unnamed;

import java.util.List;

/** An animation that moves through its keyframes. */
public final class KeyframeListAnimation extends KeyframeAnimation {
    public KeyframeListAnimation(List keyframes) {
        super(keyframes);
    }
}
