/*
 * Bundles the views of fragment_freegoodlistview in final public fields, exactly as the caller
 * passes them, with no lookups of its own. root and refreshLayout are both SwipeRefreshLayouts,
 * and several other views share types.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of fragment_freegoodlistview. */
public final class FreeGoodBinding {
    public final SwipeRefreshLayout root;
    public final FloatingActionButton moveToTopButton;
    public final AppBarLayout appBar;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout header;
    public final FrameLayout noDataLayout;
    public final FrameLayout noInternetLayout;
    public final RecyclerView recyclerView;
    public final TextView filterText;
    public final TextView loadTypeText;
    public final TextView routeText;
    public final TextView timeText;

    public FreeGoodBinding(SwipeRefreshLayout root, FloatingActionButton moveToTopButton, AppBarLayout appBar,
                           SwipeRefreshLayout refreshLayout, LinearLayout header, FrameLayout noDataLayout,
                           FrameLayout noInternetLayout, RecyclerView recyclerView, TextView filterText,
                           TextView loadTypeText, TextView routeText, TextView timeText) {
        // Fields are assigned in argument order. Two SwipeRefreshLayouts, two FrameLayouts and
        // four TextViews share types, so swapping any of them compiles but binds the wrong views.
        this.root = root;
        this.moveToTopButton = moveToTopButton;
        this.appBar = appBar;
        this.refreshLayout = refreshLayout;
        this.header = header;
        this.noDataLayout = noDataLayout;
        this.noInternetLayout = noInternetLayout;
        this.recyclerView = recyclerView;
        this.filterText = filterText;
        this.loadTypeText = loadTypeText;
        this.routeText = routeText;
        this.timeText = timeText;
    }
}
