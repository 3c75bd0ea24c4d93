/*
 * Draws a rounded-rectangle outline with a vertical four-stop gradient. The gradient is rebuilt
 * only while dirty is set, and then dirty is cleared. The stroke is kept inside the bounds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** The border of a button: a ring shaded from its top colours to its end colours. */
public final class StrokeDrawable extends ShapedDrawable {
    public int topOuterColor;
    public int topInnerColor;
    public int endInnerColor;
    public int endOuterColor;
    public int currentColor;
    public ColorStateList tintList;
    public float width;
    public boolean dirty = true;

    public StrokeDrawable(ShapeSpec shapeSpec) {
        super(shapeSpec);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        // The gradient spans the bounds from top to bottom as they were at rebuild time, so new
        // bounds keep the old span until dirty is set again.
        if (dirty) {
            paint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom,
                    new int[]{topOuterColor, topInnerColor, endInnerColor, endOuterColor}, null, Shader.TileMode.CLAMP));
            dirty = false;
        }
        float halfWidth = paint.getStrokeWidth() / 2f;
        // Insets by half the stroke width, because the stroke is centred on the path. A 4px stroke
        // insets 2px on each side.
        bounds.inset(halfWidth, halfWidth);
        // The radius scales with the shorter side after the inset: a 96x36 box with cornerFraction
        // 0.5 gets radius 18.
        float radius = Math.min(bounds.width(), bounds.height()) * shapeSpec.cornerFraction;
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
