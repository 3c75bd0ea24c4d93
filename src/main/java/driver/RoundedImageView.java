/*
 * Draws the view's bitmap as a circle as wide as the view, edged with a gray ring, and paints it
 * at the canvas's top-left without calling the superclass draw.
 */
package driver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        if (getWidth() == 0 || getHeight() == 0) return;

        // Only a BitmapDrawable works here; any other drawable makes this cast throw, and the cast
        // sits outside the try below.
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();
        Bitmap bitmap = b.copy(Bitmap.Config.ARGB_8888, true);
        int w = getWidth();
        getHeight();

        Bitmap roundBitmap;

        try {
            if (bitmap.getWidth() != w || bitmap.getHeight() != w) {
                float smallest = Math.min(bitmap.getWidth(), bitmap.getHeight());
                float factor = smallest / w;
                // Scales so the shorter side equals w. For example, a 400 x 200 bitmap in a
                // 100-wide view gives a factor of 2 and a 200 x 100 scaled bitmap.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / factor), (int) (bitmap.getHeight() / factor), false);
            }
            roundBitmap = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(roundBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, w, w);
            RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            paint.setColor(0xFFFFFFFF);
            paint.setStyle(Paint.Style.FILL);
            c.drawARGB(0, 0, 0, 0);
            c.drawRoundRect(rectF, w, w, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // With SRC_IN, bitmap pixels land only where the circle was filled. The source and
            // destination rects are both the top-left w x w square, so the 200 x 100 example keeps
            // its left 100 x 100 part.
            c.drawBitmap(bitmap, rect, rect, paint);

            paint.setColor(Color.parseColor("#bebebe"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5);
            // The paint still carries SRC_IN, so the 5-pixel ring shows only where the circle
            // already covers.
            c.drawRoundRect(rectF, w, w, paint);

        } catch (Exception e) {
            e.printStackTrace();
            // If any step fails, a blank 10 x 10 bitmap is drawn instead, so nothing visible
            // appears.
            roundBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }
        canvas.drawBitmap(roundBitmap, 0f, 0f, null);
    }
}
