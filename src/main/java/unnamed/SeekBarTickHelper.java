/*
 * Draws evenly spaced tick marks across a SeekBar, using the drawable from the android:tickMark
 * attribute. loadFromAttributes must run first to pick up that drawable. drawTickMarks then draws
 * max + 1 ticks along the vertical centre of the padded track, and draws none when max is 1 or
 * less.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class SeekBarTickHelper {
    public final SeekBar view;
    public Drawable tickMark;

    public SeekBarTickHelper(SeekBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.tickMark}, defStyleAttr, 0);
        tickMark = a.getDrawable(0);
        a.recycle();
        if (tickMark != null) {
            // With the seek bar as its callback, a changing drawable can invalidate the bar.
            tickMark.setCallback(view);
        }
    }

    public void drawTickMarks(Canvas canvas) {
        int count = view.getMax();
        if (tickMark == null || count <= 1) {
            return;
        }
        int halfWidth = Math.max(tickMark.getIntrinsicWidth() / 2, 1);
        int halfHeight = Math.max(tickMark.getIntrinsicHeight() / 2, 1);
        tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        // Spacing is the track width divided by max. A 220 px bar with 10 px padding on each side
        // and max 4 gives 50 px, so ticks sit at 10, 60, 110, 160 and 210.
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
        int saveCount = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
