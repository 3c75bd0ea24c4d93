package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintModes {
    /** The blend mode that a tintMode attribute value names, or the default. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /** Brings a drawable's state in line with its current level before it is tinted. */
    public static void fixDrawable(Drawable drawable) {
        drawable.setLevel(drawable.getLevel());
    }
}
