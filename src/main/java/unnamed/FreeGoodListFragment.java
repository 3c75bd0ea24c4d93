/*
 * A paged list screen for CargoRecord items. onCreateView wires a RecyclerView, a FreeGoodAdapter
 * and a swipe-to-refresh layout around the shared items list, then issues the first request.
 * requestFreeGoods enqueues an ApiService.getFreeGoods call with the current page and lastItemId
 * and hands the reply to a ListLoadCallback built with this fragment. The scroll listener asks for
 * further pages, and a refresh clears the list and the paging state before asking again. A
 * floating button appears once the list is scrolled down and jumps back to the top.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import driver.sabahbar.R;

import java.util.ArrayList;

public class FreeGoodListFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public FreeGoodAdapter adapter;
    public LinearLayoutManager layoutManager;
    public View noDataView, noInternetView;
    /**
     * Scratch values for the scroll listener: firstVisible holds the visible child count and
     * lastVisible holds the adapter's item count.
     */
    public int firstVisible, lastVisible;
    /**
     * Paging state sent with each request; a refresh restores page 1, firstPage true and
     * lastItemId -1.
     */
    public boolean firstPage = true;
    public int page = 1;
    /**
     * Gate for the next page: the scroll listener requests only while this is true and clears it
     * before requesting, so further scroll events send nothing until it is set true again.
     */
    public boolean isLoading = false;
    public int lastItemId = -1;
    /**
     * Owned by the fragment and shared with the adapter by reference, so any change must be
     * followed by an adapter notify. It outlives the view, so a recreated view can start with rows
     * already present.
     */
    public final ArrayList<CargoRecord> items = new ArrayList<>();

    public static View getNoDataView(FreeGoodListFragment fragment) {
        return fragment.noDataView;
    }

    public static View getNoInternetView(FreeGoodListFragment fragment) {
        return fragment.noInternetView;
    }

    public static SwipeRefreshLayout getSwipeRefresh(FreeGoodListFragment fragment) {
        return fragment.swipeRefresh;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_freegoodlistview, container, false);
        swipeRefresh = rootView.findViewById(R.id.layoutSwipeRefreshFreeGood);
        recyclerView = rootView.findViewById(R.id.rvFreegoods);
        noDataView = rootView.findViewById(R.id.lyNoData);
        noInternetView = rootView.findViewById(R.id.lyNoInternet);
        TextView text = rootView.findViewById(R.id.txv_filter);
        text.setVisibility(View.GONE);
        new ArrayList<CargoRecord>();
        // Because items survives view recreation, the empty-state view is chosen from what is
        // already held rather than always shown.
        if (items.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        FragmentActivity activity = requireActivity();
        adapter = new FreeGoodAdapter(activity, items);
        getActivity();
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        FloatingActionButton fab = rootView.findViewById(R.id.MoveToTop);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (isLoading) {
                    // Paging stops once AppUtils.totalCount equals the number of loaded items.
                    if (AppUtils.totalCount != items.size()) {
                        firstVisible = layoutManager.getChildCount();
                        lastVisible = layoutManager.getItemCount();
                        int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                        // True when the last adapter item is on screen. For example, with 20
                        // items, 5 visible children and a first visible position of 15, 5 + 15 >=
                        // 20 holds and the next page is requested.
                        if ((firstVisible + visibleItemCount) >= lastVisible) {
                            isLoading = false;
                            requestFreeGoods();
                        }
                    }

                }

                // The top button shows only while the first visible position is 2 or more.
                if (layoutManager.findFirstVisibleItemPosition() >= 2) {
                    fab.show();
                } else {
                    fab.hide();
                }
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page markers are reset and items cleared, and the adapter is notified,
                // before the page-1 request goes out, so adapter positions match the emptied list.
                lastItemId = -1;
                isLoading = false;
                noDataView.setVisibility(View.GONE);
                noInternetView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // selectedItemId is also cleared in onResume, onPause and onDestroy.
                AppUtils.selectedItemId = -1;
                items.clear();
                RecyclerView.Adapter adapter = FreeGoodListFragment.this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                firstPage = true;
                requestFreeGoods();
            }
        });
        // Requests with whatever page and lastItemId the fragment holds at this moment.
        requestFreeGoods();
        return rootView;
    }


    public final void requestFreeGoods() {
        // A new Retrofit service is created for each request; the call runs asynchronously and its
        // result goes to the ListLoadCallback.
        ApiClient.getClient().create(ApiService.class)
                .getFreeGoods("API_USER_PLACEHOLDER", "API_KEY_PLACEHOLDER", AppUtils.deviceToken(), AppUtils.mobile(),
                        page, lastItemId).enqueue(new ListLoadCallback(this));
    }

    @Override
    public void onResume() {
        AppUtils.selectedItemId = -1;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        AppUtils.selectedItemId = -1;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AppUtils.selectedItemId = -1;
        super.onPause();
    }
}
