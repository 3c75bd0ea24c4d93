/*
 * Shows a paged list of CargoRecord items. onCreateView binds every required view, resets the list
 * and paging state, installs the adapter and layout manager, and starts the first request.
 * onViewCreated then wires scrolling, the move-to-top button and pull-to-refresh. loadGoods sends
 * the current page and filterId asynchronously to ProductListCallback, which receives this
 * fragment. The items list, the paging fields and the static AppUtils.selectedPosition are shared
 * between these paths.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import driver.sabahbar.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FreeGoodListFragment2 extends Fragment {

    /**
     * Assigned only in onCreateView, after every required child view has been found.
     */
    public FreeGoodBinding binding;

    /**
     * The adapter is built over this same list instance, so changes to it appear after the adapter
     * is notified.
     */
    public final ArrayList<CargoRecord> items = new ArrayList<>();
    /**
     * Assigned in the static block, so it is not a compile-time constant.
     */
    public static final int
            START_PAGE;
    public LinearLayoutManager layoutManager;
    /**
     * Reset to true each time the view is created.
     */
    public boolean hasMore = true;
    /**
     * Reset to 1 in onCreateView; loadGoods sends it as is and does not change it.
     */
    public int page = 1;
    /**
     * The scroll listener asks for a page only while this is true, and clears it before calling
     * loadGoods, so a burst of scroll events starts at most one request until it is set again.
     */
    public boolean loading;
    /**
     * Sent unchanged as the last request argument.
     */
    public int filterId = -1;
    /**
     * Snapshots of the layout manager's counts, refreshed on each qualifying scroll event.
     */
    public int childCount, itemCount;
    public RedressListAdapter adapter;

    static {
        START_PAGE = 0;
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has bound the
     * views; the "throw null" after it only satisfies the compiler.
     */
    public final FreeGoodBinding getBinding() {

        FreeGoodBinding freeGoodBinding = binding;

        if (freeGoodBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return freeGoodBinding;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadGoods() {

        // Visibility reflects the list as it stands before the request; the response is not
        // awaited here.
        if (items.isEmpty()) {
            getBinding().noDataLayout.setVisibility(View.VISIBLE);
            ((RecyclerView) getBinding().recyclerView).setVisibility(View.GONE);
        } else {
            getBinding().noDataLayout.setVisibility(View.GONE);
            ((RecyclerView) getBinding().recyclerView).setVisibility(View.VISIBLE);
        }

        // Creates the service from ApiClient's client on every call.
        ApiService apiService = ApiClient.getClient().create(ApiService.class);

        // The request runs asynchronously; its result is handled by ProductListCallback, which
        // holds this fragment.
        apiService.getRedressList(
                "YOUR_API_USERNAME",
                "YOUR_API_PASSWORD",
                AppUtils.mobile(),
                AppUtils.getVersion(),
                page,
                filterId
        ).enqueue(new ProductListCallback(this));

    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The supplied inflater and container are not used; the layout is inflated with the
        // fragment's own inflater and no parent.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        LayoutInflater layoutInflater = getLayoutInflater();

        View view = layoutInflater.inflate(R.layout.fragment_freegoodlistview, null, false);

        // id always holds the view being looked up, so if a lookup fails the error names the first
        // missing view; for example, a missing lyNoData leaves id at R.id.lyNoData.
        int id = R.id.MoveToTop;

        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBinder.findChildViewById(view, id);

        if (
                floatingActionButton != null) {
            id = R.id.appBar;

            AppBarLayout appBarLayout = (AppBarLayout) ViewBinder.findChildViewById(view, id);

            if (appBarLayout != null) {

                // The layout's root must be a SwipeRefreshLayout, or this cast throws; it is
                // passed to the binding both as the root and as the refresh layout.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;

                id = R.id.lil_header;

                LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(view, id);

                if (linearLayout != null) {
                    id = R.id.lyNoData;

                    FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(view, id);

                    if (frameLayout != null) {
                        id = R.id.lyNoInternet;

                        FrameLayout frameLayout2 = (FrameLayout) ViewBinder.findChildViewById(view, id);

                        if (frameLayout2 != null) {
                            id = R.id.rvFreegoods;

                            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(view, id);

                            if (recyclerView != null) {
                                id = R.id.txv_filter;

                                TextView textView = (TextView) ViewBinder.findChildViewById(view, id);

                                if (textView != null) {
                                    id = R.id.txv_load_type;

                                    TextView textView2 = (TextView) ViewBinder.findChildViewById(view, id);

                                    if (textView2 != null) {
                                        id = R.id.txv_route;

                                        TextView textView3 = (TextView) ViewBinder.findChildViewById(view, id);

                                        if (textView3 != null) {
                                            id = R.id.txv_time;

                                            TextView textView4 = (TextView) ViewBinder.findChildViewById(view, id);

                                            if (textView4 != null) {

                                                binding = new FreeGoodBinding(
                                                        swipeRefreshLayout,
                                                        floatingActionButton,
                                                        appBarLayout,
                                                        swipeRefreshLayout,
                                                        linearLayout,
                                                        frameLayout,
                                                        frameLayout2,
                                                        recyclerView,
                                                        textView,
                                                        textView2,
                                                        textView3,
                                                        textView4
                                                );

                                                // The no-internet layout starts hidden on each new
                                                // view.
                                                getBinding().noInternetLayout.setVisibility(View.GONE);

                                                // Static state shared with other code; it is cleared
                                                // on every lifecycle callback overridden here.
                                                AppUtils.selectedPosition = -1;

                                                items.clear();

                                                // Tells an adapter left over from an earlier view
                                                // that the list is now empty, before it is replaced.
                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                }

                                                // Paging restarts from the first page with more
                                                // pages assumed.
                                                page = 1;
                                                hasMore = true;

                                                // The adapter and layout manager are set once per view,
                                                // over the items list. loadGoods only asks for pages:
                                                // it may run inside the list's own layout pass.
                                                adapter = new RedressListAdapter(requireContext(), items);
                                                // Fails fast when the fragment is not attached
                                                requireContext();
                                                layoutManager = new LinearLayoutManager(getContext());
                                                ((RecyclerView) getBinding().recyclerView).setHasFixedSize(true);
                                                ((RecyclerView) getBinding().recyclerView).setLayoutManager(layoutManager);
                                                ((RecyclerView) getBinding().recyclerView).setAdapter(adapter);

                                                // Runs after the adapter is attached; the list is
                                                // empty at this point, so the no-data layout shows
                                                // until a response arrives.
                                                loadGoods();

                                                SwipeRefreshLayout root = (SwipeRefreshLayout) getBinding().root;

                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                                                return root;

                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; id then names that view.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onDestroy() {
        // Clears the shared selection before the fragment goes away.
        AppUtils.selectedPosition = -1;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Clears the shared selection when the fragment leaves the foreground.
        AppUtils.selectedPosition = -1;
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Clears the shared selection each time the fragment returns.
        AppUtils.selectedPosition = -1;
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Runs after onCreateView, so getBinding has a value here.
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        ((RecyclerView) getBinding().recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

                FreeGoodListFragment2 fragment2 = FreeGoodListFragment2.this;

                // Load the next page once the end of the list is reached
                if (fragment2.loading && AppUtils.totalCount != fragment2.items.size()) {

                    // The same layoutManager is read three times; each read is checked for null.
                    RecyclerView.LayoutManager childManager = fragment2.layoutManager;

                    Intrinsics.checkNotNull(childManager);

                    fragment2.childCount = childManager.getChildCount();

                    RecyclerView.LayoutManager itemManager = fragment2.layoutManager;

                    Intrinsics.checkNotNull(itemManager);

                    fragment2.itemCount = itemManager.getItemCount();

                    LinearLayoutManager linearLayoutManager = fragment2.layoutManager;

                    Intrinsics.checkNotNull(linearLayoutManager);

                    int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();

                    // The end is reached when visible rows plus the first visible position reach
                    // the item count; for example 8 + 12 >= 20 loads, while 8 + 5 = 13 < 20 does
                    // not.
                    if (
                            fragment2.childCount + firstVisible >= fragment2.itemCount
                    ) {

                        // Cleared first so that further scroll events do not start a second
                        // request.
                        fragment2.loading = false;

                        fragment2.loadGoods();

                    }

                }

                // layoutManager is set in onCreateView, which runs before onViewCreated, so it is
                // not null during scrolling.
                LinearLayoutManager buttonManager = FreeGoodListFragment2.this.layoutManager;

                Intrinsics.checkNotNull(buttonManager);

                // The button shows once position 2 or later is the first visible row; at positions
                // 0 and 1 it is hidden.
                if (buttonManager.findFirstVisibleItemPosition() >= 2) {
                    ((FloatingActionButton) FreeGoodListFragment2.this.getBinding().moveToTopButton).show();
                } else {
                    ((FloatingActionButton) FreeGoodListFragment2.this.getBinding().moveToTopButton).hide();
                }

            }

        });

        ((FloatingActionButton) getBinding().moveToTopButton).setOnClickListener(new ClickHandler(this, 12));

        ((SwipeRefreshLayout) getBinding().refreshLayout).setOnRefreshListener(

                new UpdateErrorListener(this)

        );

    }

}
