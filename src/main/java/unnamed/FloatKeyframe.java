package unnamed;

import java.util.List;

/** A float animated over keyframes. */
public class FloatKeyframe extends BaseKeyframeAnimation<Float, Float> {
    public FloatKeyframe(List keyframes) {
        super(keyframes);
    }
}
