/*
 * Shows the driver's finished loads, fed a page at a time from getDoneGoods, and hands this
 * fragment itself to ResultsCallback for each answer. A pull to refresh empties the list, resets
 * pageCount to 1 and loads again. Scrolling to the last row loads more while hasMore is set and
 * fewer than totalCount rows are held. Nothing in this class sets hasMore to true or changes
 * totalCount.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import driver.activities.DetailsGoodsActivity;
import driver.sabahbar.R;

import java.util.ArrayList;

/** The done tab: the driver's accepted loads, page by page; a row opens the load (type 3). */
public final class ResultsScreen extends Fragment {
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView contentView;
    public View emptyView;
    public View errorView;
    public final ArrayList<CargoRecord> items = new ArrayList<>();
    public FreeGoodAdapter adapter;
    public int totalCount;
    public int pageCount = 1;
    public boolean isFirstLoad = true;
    public boolean hasMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_freegoodlistview, container, false);
        swipeRefresh = view.findViewById(R.id.layoutSwipeRefreshFreeGood);
        contentView = view.findViewById(R.id.rvFreegoods);
        emptyView = view.findViewById(R.id.lyNoData);
        errorView = view.findViewById(R.id.lyNoInternet);
        view.findViewById(R.id.txv_filter).setVisibility(View.GONE);
        adapter = new FreeGoodAdapter(requireActivity(), items);
        adapter.target = DetailsGoodsActivity.class;
        adapter.type = 3;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        contentView.setLayoutManager(layoutManager);
        contentView.setAdapter(adapter);
        contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // All three must hold: another page is allowed, the last row is visible and rows
                // are still missing. With 10 of 25 rows held, reaching row 9 loads; at 25 of 25
                // nothing does. Clearing hasMore first keeps later scroll events from sending the
                // same request again.
                if (hasMore && layoutManager.findLastVisibleItemPosition() >= items.size() - 1 && items.size() < totalCount) {
                    hasMore = false;
                    load();
                }
            }
        });
        swipeRefresh.setOnRefreshListener(() -> {
            // The list is emptied and the adapter notified before the request, so old rows are
            // gone while page 1 is fetched.
            items.clear();
            adapter.notifyDataSetChanged();
            pageCount = 1;
            load();
        });
        load();
        return view;
    }

    /** Requests the page after the ones shown. */
    public void load() {
        swipeRefresh.setRefreshing(true);
        ApiClient.getClient().create(ApiService.class)
                .getDoneGoods("YOUR_API_USERNAME", "YOUR_API_PASSWORD", AppUtils.deviceToken(), AppUtils.mobile(), pageCount)
                .enqueue(new ResultsCallback(this));
    }
}
