package unnamed;

/** One keyframe; it is static when its start and end values are the same. */
public class AnimationKeyframe {
    public final Object startValue;
    public final Object endValue;

    public AnimationKeyframe(Object startValue, Object endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public boolean isStatic() {
        return startValue == endValue || (startValue != null && startValue.equals(endValue));
    }
}
