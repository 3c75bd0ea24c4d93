/*
 * Stand-in for Material's tab indicator interpolator, which the served library keeps
 * package-private: the bounds of a tab's content and a plain slide between two tabs.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class a {
    public static RectF a(TabLayout tabLayout, View tab) {
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public void b(TabLayout tabLayout, View tabView, View nextView, float offset, Drawable indicator) {
        RectF start = a(tabLayout, tabView);
        RectF end = a(tabLayout, nextView);
        indicator.setBounds((int) (start.left + (end.left - start.left) * offset), indicator.getBounds().top,
                (int) (start.right + (end.right - start.right) * offset), indicator.getBounds().bottom);
    }
}
