/*
 * Span that draws and measures text in a given Typeface. Where the paint's current style asks for
 * bold or italic and the new face lacks it, the span fakes that style.
 */
package driver;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        applyTypefaceStyle(ds, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypefaceStyle(paint, typeface);
    }

    public static void applyTypefaceStyle(Paint paint, Typeface newTypeface) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // These are the bits set in the old style but not in the new face. For example, an old
        // bold-italic style (3) over a bold face (1) gives 3 & ~1 = 2, so only the -0.25 skew is
        // added.
        int fakeStyle = oldStyle & ~newTypeface.getStyle();

        if ((fakeStyle & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fakeStyle & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(newTypeface);
    }
}
