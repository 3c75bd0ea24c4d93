/*
 * A seek bar that checks for an AppCompat theme and hands tick-mark handling to a
 * SeekBarTickHelper. The helper reads its attributes at construction. The overrides keep the tick
 * mark drawable's state in step with the view and draw the marks after the bar.
 */
package unnamed;

import androidx.appcompat.widget.ThemeUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public final class TintSeekBar extends SeekBar {
    public final SeekBarTickHelper tintHelper;

    public TintSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, AppAttrs.seekBarStyle);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        this.tintHelper = new SeekBarTickHelper(this);
        this.tintHelper.loadFromAttributes(attributeSet, AppAttrs.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTickHelper helper = this.tintHelper;
        Drawable drawable = helper.tickMark;
        if (drawable != null && drawable.isStateful()) {
            View view = helper.view;
            if (drawable.setState(view.getDrawableState())) {
                view.invalidateDrawable(drawable);
            }
        }
    }

    @Override // android.view.View
    public final void jumpDrawablesToCurrentState() {
        // Also ends any state animation on the tick mark, as the view does for its own drawables.
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.tintHelper.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // Tick marks are drawn after the bar itself, so they appear on top.
        super.onDraw(canvas);
        this.tintHelper.drawTickMarks(canvas);
    }
}
