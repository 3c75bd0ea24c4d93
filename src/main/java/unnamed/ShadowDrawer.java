/*
 * Derives a Paint shadow layer from five keyframe animations, for color, opacity, angle, distance
 * and blur, created from ShadowProperties and added to the given layer. b() sets a dirty flag and
 * forwards to the supplied listener. applyShadow rebuilds the shadow only while that flag is set
 * and then clears it, so repeated draws with unchanged values skip the trigonometry.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Color;

public final class ShadowDrawer implements fa.a {
    public final FloatKeyframe angleAnimation;
    public final fa.a listener;
    /**
     * Starts true, so the first applyShadow call always sets the shadow layer.
     */
    public boolean dirty = true;
    public final FloatKeyframe blurAnimation;
    public final FloatKeyframe distanceAnimation;
    public final BaseListAdapter colorAnimation;
    public final FloatKeyframe opacityAnimation;

    public ShadowDrawer(fa.a listener, AnimationOwner layer, ShadowProperties shadow) {
        this.listener = listener;
        colorAnimation = (BaseListAdapter) shadow.color.createAnimation();
        colorAnimation.a(this);
        layer.addAnimation(colorAnimation);
        opacityAnimation = (FloatKeyframe) shadow.opacity.createAnimation();
        opacityAnimation.a(this);
        layer.addAnimation(opacityAnimation);
        angleAnimation = (FloatKeyframe) shadow.angle.createAnimation();
        angleAnimation.a(this);
        layer.addAnimation(angleAnimation);
        distanceAnimation = (FloatKeyframe) shadow.distance.createAnimation();
        distanceAnimation.a(this);
        layer.addAnimation(distanceAnimation);
        blurAnimation = (FloatKeyframe) shadow.radius.createAnimation();
        blurAnimation.a(this);
        layer.addAnimation(blurAnimation);
    }

    // Recomputes the shadow layer only after an animated value has changed
    public final void applyShadow(Paint canvas) {
        if (!this.dirty) {
            return;
        }
        this.dirty = false;
        // Converts degrees to radians by multiplying the angle by π/180.
        double radians = this.angleAnimation.e().floatValue() * 0.017453292519943295;
        float floatValue = this.distanceAnimation.e().floatValue();
        float sin = ((float) Math.sin(radians)) * floatValue;
        // The extra π flips the cosine: angle 0 with distance 10 gives dx 0 and dy -10, a shadow
        // above, while angle 90 gives dx 10 and dy about 0.
        float cos = floatValue * ((float) Math.cos(radians + 3.141592653589793d));
        int intValue = ((Integer) this.colorAnimation.e()).intValue();
        // The rounded opacity value becomes the alpha channel and replaces the animated color's
        // own alpha; only red, green and blue come from the color animation.
        canvas.setShadowLayer(this.blurAnimation.e().floatValue(), sin, cos, Color.argb(Math.round(this.opacityAnimation.e().floatValue()), Color.red(intValue), Color.green(intValue), Color.blue(intValue)));
    }

    @Override
    public final void b() {
        this.dirty = true;
        this.listener.b();
    }

    public final void setOpacityCallback(final ValueCallback callback) {
        // A null callback is passed on as null; otherwise it is wrapped, a null value from it
        // stays null, and for example 40 becomes 102.
        if (callback == null) {
            this.opacityAnimation.j(null);
        } else {
            this.opacityAnimation.j(new ValueCallback() {
                // Scales the opacity from a 0-100 range to 0-255
                @Override
                public Object getValue(AnimationFrame frameInfo) {
                    Float f = (Float) callback.getValue(frameInfo);
                    if (f == null) {
                        return null;
                    }
                    return Float.valueOf(f.floatValue() * 2.55f);
                }
            });
        }
    }
}
