/*
 * Stores check-mark tint settings for one CheckedTextView and reapplies them to its check-mark
 * drawable when asked. applyCheckMarkTint does nothing if the view has no check mark or if neither
 * tint flag is set. Otherwise it tints a mutated drawable and sets it back on the view.
 */
package unnamed;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewTintHelper {
    public final CheckedTextView textView;
    public boolean hasCheckMarkTintState;
    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    public boolean hasCheckMarkTint = false;
    public boolean hasCheckMarkTintMode = false;

    public CheckedTextViewTintHelper(CheckedTextView checkedTextView) {
        this.textView = checkedTextView;
    }

    public final void applyCheckMarkTint() {
        CheckedTextView checkedTextView = this.textView;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasCheckMarkTint || this.hasCheckMarkTintMode) {
                // Mutating first keeps this tint from reaching other drawables that share the same
                // constant state.
                Drawable mutate = checkMarkDrawable.mutate();
                if (this.hasCheckMarkTint) {
                    DrawableCompat.setTintList(mutate, this.checkMarkTintList);
                }
                if (this.hasCheckMarkTintMode) {
                    DrawableCompat.setTintMode(mutate, this.checkMarkTintMode);
                }
                // A newly tinted stateful drawable is synced with the view's current drawable
                // state, so the correct tint colour shows at once.
                if (mutate.isStateful()) {
                    mutate.setState(checkedTextView.getDrawableState());
                }
                checkedTextView.setCheckMarkDrawable(mutate);
            }
        }
    }
}
