package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** The border of a button: a ring shaded from its top colours to its end colours. */
public final class StrokeDrawable extends Drawable {
    public final ShapeSpec shapeSpec;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int topOuterColor;
    public int topInnerColor;
    public int endInnerColor;
    public int endOuterColor;
    public int currentColor;
    public ColorStateList tintList;
    public float width;
    public boolean dirty = true;

    public StrokeDrawable(ShapeSpec shapeSpec) {
        this.shapeSpec = shapeSpec;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        if (dirty) {
            paint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom,
                    new int[]{topOuterColor, topInnerColor, endInnerColor, endOuterColor}, null, Shader.TileMode.CLAMP));
            dirty = false;
        }
        float halfWidth = paint.getStrokeWidth() / 2f;
        bounds.inset(halfWidth, halfWidth);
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
