/*
 * Static helpers around View: a weak map from views to ViewAnimation, background-tint accessors,
 * and a save of styled attributes that runs only from a certain API level.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import java.util.WeakHashMap;

public final class ViewHelper {
    /**
     * The weak keys let a view be garbage-collected while it is still in the map. WeakHashMap is
     * not thread-safe.
     */
    public static final WeakHashMap<View, ViewAnimation> animators = new WeakHashMap<>();

    /** A view's background tint. */
    public static final class BackgroundTint {
        public static ColorStateList getTintList(View view) {
            return view.getBackgroundTintList();
        }

        public static PorterDuff.Mode getTintMode(View view) {
            return view.getBackgroundTintMode();
        }

        public static void setTintList(View view, ColorStateList tintList) {
            view.setBackgroundTintList(tintList);
        }

        public static void setTintMode(View view, PorterDuff.Mode mode) {
            view.setBackgroundTintMode(mode);
        }
    }

    /** Keeps the attributes a view was styled with, for the layout inspector. */
    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        // saveAttributeDataForStyleable exists only from API 29, so on older versions nothing is
        // saved.
        if (Build.VERSION.SDK_INT >= 29) {
            // The final 0 is the default style resource and means none.
            view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
        }
    }
}
