/*
 * Fills its bounds with a rounded rectangle drawn by one anti-aliased paint. The corner radius is
 * the smaller side times the ShapeSpec's cornerFraction. Alpha and colour filter go straight to
 * the paint, and the drawable reports itself as translucent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A filled rounded shape, in the colour of its tint for the current state. */
public class ShapedDrawable extends Drawable {
    public final ShapeSpec shapeSpec;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Context context;

    public ShapedDrawable(ShapeSpec shapeSpec) {
        this.shapeSpec = shapeSpec;
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        // With the default 0.5, bounds of 200 by 80 give a radius of 40, a fully rounded pill,
        // while 0 gives square corners.
        float radius = Math.min(bounds.width(), bounds.height()) * shapeSpec.cornerFraction;
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
