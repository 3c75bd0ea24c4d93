/*
 * Layout helpers: a recursive check for a running layout transition, and one static margin
 * parameter object.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils {

    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            LayoutTransition transition = group.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) return true;
            final int count = group.getChildCount();
            for (int childIndex = 0; childIndex < count; childIndex++) {
                // Searches depth-first and returns at the first descendant whose transition is
                // changing layout. A child that is not a ViewGroup ends its branch with false.
                if (isLayoutChanging(group.getChildAt(childIndex))) return true;
            }
        }
        return false;
    }

    public static final ViewGroup.MarginLayoutParams zeroMargins;

    static {
        // -1 for both dimensions is MATCH_PARENT. This single static instance is the one every
        // caller gets.
        zeroMargins = new ViewGroup.MarginLayoutParams(-1, -1);
        zeroMargins.setMargins(0, 0, 0, 0);
    }
}
