/*
 * Slides a bottom view in a CoordinatorLayout down by its own height once the RecyclerView it is
 * anchored to has scrolled away from the top, and slides it back when the list returns to the top.
 * layoutDependsOn accepts only RecyclerViews, so CoordinatorLayout calls onDependentViewChanged
 * whenever such a sibling changes.
 */
package driver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class CustomBottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * The child's height, taken on the first call where it is non-zero and then reused, so a child
     * that has already moved still moves by its full height.
     */
    public int navHeight;

    public CustomBottomNavigationBehavior(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        if (navHeight == 0) {
            navHeight = child.getHeight();
        }

        if (dependency instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) dependency;
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int scrolledDistance = recyclerView.computeVerticalScrollOffset();

            // Only the RecyclerView the child is anchored to moves it. With an offset of 40 px and
            // navHeight 56, the child slides 56 px down over 200 ms; an offset of 0 brings it
            // back.
            if (scrolledDistance > 0 && layoutParams.getAnchorId() == dependency.getId()) {
                child.animate().translationY(navHeight).setDuration(200);
            } else if (scrolledDistance == 0 && layoutParams.getAnchorId() == dependency.getId()) {
                child.animate().translationY(0).setDuration(200);
            }
        }

        if (dependency instanceof FrameLayout) {
            RecyclerView recyclerView = (RecyclerView) dependency;
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int scrolledDistance = recyclerView.computeVerticalScrollOffset();

            if (scrolledDistance > 0 && layoutParams.getAnchorId() == dependency.getId()) {
                child.animate().translationY(navHeight).setDuration(200);
            } else if (scrolledDistance < 0 && layoutParams.getAnchorId() == dependency.getId()) {
                child.animate().translationY(0).setDuration(200);
            }
        }
        // Returning true tells CoordinatorLayout that the child's position may have changed.
        return true;
    }
}
