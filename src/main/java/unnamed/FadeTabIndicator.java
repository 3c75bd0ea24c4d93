/*
 * Positions and fades a tab indicator drawable: over the first half of a swipe it fades out above
 * the current tab, and over the second half it fades in above the next tab.
 */
package unnamed;

import com.google.android.material.animation.AnimationUtils;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class FadeTabIndicator extends com.google.android.material.tabs.a {
    @Override
    public final void b(TabLayout tabLayout, View tabView, View nextView, float offset, Drawable indicator) {
        RectF tabViewContentBounds = com.google.android.material.tabs.a.a(tabLayout, offset < .5f ? tabView : nextView);
        float alpha;
        if (offset < .5f) {
            // Offset 0.25 gives alpha 0.5, set as 127 once scaled by 255 and truncated; at exactly
            // 0.5 the bounds switch to nextView and alpha restarts at 0.
            alpha = AnimationUtils.lerp(1, 0, 0, .5f, offset);
        } else {
            alpha = AnimationUtils.lerp(0, 1, .5f, 1, offset);
        }
        // Only left and right change; top and bottom keep the drawable's current bounds.
        indicator.setBounds((int) tabViewContentBounds.left,
                indicator.getBounds().top,
                (int) tabViewContentBounds.right, indicator.getBounds().bottom);
        indicator.setAlpha((int) (alpha * 255f));
    }
}
