package unnamed;

/** A property whose value is animated. */
public abstract class AnimatableProperty {
    public abstract BaseKeyframeAnimation createAnimation();
}
