package unnamed;

import java.util.List;

/** An animation whose one keyframe never changes. */
public final class StaticKeyframeAnimation extends KeyframeAnimation {
    public StaticKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
