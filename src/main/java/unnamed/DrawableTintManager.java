/*
 * Applies a tint to a drawable as a PorterDuff colour filter, using the colour the tint list gives
 * for the drawable's current state. It also holds a per-resource table of default tint lists,
 * reached through a lazily created shared instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/** Tints drawables, and keeps the default tint of drawable resources that have one. */
public final class DrawableTintManager {
    /**
     * Created on the first call to get(); get() is synchronized so only one instance is ever made.
     */
    private static DrawableTintManager instance;

    /** The default tint lists by drawable resource id. */
    public static final class ResourceManager {
        public final SparseArray<ColorStateList> tintLists = new SparseArray<>();

        /**
         * The context is not used; ids with no registered list give null.
         */
        public ColorStateList getTintList(Context context, int resId) {
            return tintLists.get(resId);
        }
    }

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableTintManager get() {
        if (instance == null) {
            instance = new DrawableTintManager();
        }
        return instance;
    }

    public static void tintDrawable(Drawable drawable, TintState tint, int[] state) {
        // A drawable with neither a tint list nor a mode loses any colour filter it had.
        if (!tint.hasTintList && !tint.hasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList tintList = tint.hasTintList ? tint.tintList : null;
        // The mode falls back to SRC_IN when none is set.
        PorterDuff.Mode tintMode = tint.hasTintMode && tint.tintMode != null ? tint.tintMode : PorterDuff.Mode.SRC_IN;
        // A mode without a list still clears the filter, since there is no colour to apply.
        if (tintList == null) {
            drawable.clearColorFilter();
            return;
        }
        // A state that the list doesn't match takes the list's default colour.
        drawable.setColorFilter(new PorterDuffColorFilter(tintList.getColorForState(state, tintList.getDefaultColor()), tintMode));
    }
}
