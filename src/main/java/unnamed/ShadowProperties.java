/*
 * Holds five AnimatableProperty values, each final and set once by the constructor; the class has
 * no behaviour of its own.
 */
package unnamed;

/** A drop shadow: its colour, opacity, angle, distance and blur radius. */
public final class ShadowProperties {
    public final AnimatableProperty color;
    public final AnimatableProperty opacity;
    public final AnimatableProperty angle;
    public final AnimatableProperty distance;
    public final AnimatableProperty radius;

    public ShadowProperties(AnimatableProperty color, AnimatableProperty opacity, AnimatableProperty angle, AnimatableProperty distance, AnimatableProperty radius) {
        this.color = color;
        this.opacity = opacity;
        this.angle = angle;
        this.distance = distance;
        this.radius = radius;
    }
}
