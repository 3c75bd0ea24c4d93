package unnamed;

/** Gives an animated property's value in place of its keyframes' one. */
public abstract class ValueCallback {
    public abstract Object getValue(AnimationFrame frameInfo);
}
