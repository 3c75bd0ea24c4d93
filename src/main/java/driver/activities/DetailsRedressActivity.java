/*
 * Shows a paged list of redress details, with pull-to-refresh, for the good whose id comes in the
 * launch intent. onCreate wires the views and the adapter around the shared items list, reads
 * goodId and requests the first page. The scroll listener requests later pages, and a swipe resets
 * paging before page one is requested again. Each request in loadItems hands its response to a
 * DetailsCallback built on this activity.
 */
package driver.activities;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Objects;

import driver.sabahbar.R;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.DetailsAdapter;
import unnamed.DetailsCallback;
import unnamed.RedressInfo;

public class DetailsRedressActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;
    public DetailsAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by an adapter
     * notification rather than replaced.
     */
    public final ArrayList<RedressInfo> items = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public View noDataLayout;
    public View noInternetLayout;
    public LinearLayoutManager layoutManager;
    public Long goodId;
    public int page = 1;
    public int lastId = -1;
    public int firstVisible, lastVisible;
    public boolean loading = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_redress);
        swipeRefresh = findViewById(R.id.swipe);
        recyclerView = findViewById(R.id.recyclerView);
        noDataLayout = findViewById(R.id.lyNoData);
        noInternetLayout = findViewById(R.id.lyNoInternet);
        adapter = new DetailsAdapter(this, items);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        BaseBundle extras = getIntent().getExtras();
        // Launching without extras throws NullPointerException here, while a missing goodId key
        // gives 0 from getLong.
        Objects.requireNonNull(extras);
        goodId = extras.getLong("goodId");
        loadItems();
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ClickActionListener(this, 3));
        swipeRefresh.setOnRefreshListener(() -> {
            // Puts paging back to its starting values, including the shared
            // AppUtils.lastRequestId, and empties the list before page one is fetched.
            lastId = -1;
            loading = false;
            noDataLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            AppUtils.lastRequestId = -1;
            items.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            loadItems();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            // Loads the next page once the list is scrolled to its end
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Proceeds only while loading is true and the list does not yet hold
                // AppUtils.totalCount items.
                if (loading && AppUtils.totalCount != items.size()) {
                    firstVisible = layoutManager.getChildCount();
                    lastVisible = layoutManager.getItemCount();
                    int allItems = layoutManager.findFirstVisibleItemPosition();
                    // Fires once child count plus first visible position reaches the item count,
                    // e.g. 10 shown from position 40 of 50 gives 50 >= 50.
                    if (firstVisible + allItems >= lastVisible) {
                        // Cleared before the request so further scroll events cannot start a
                        // second one.
                        loading = false;
                        loadItems();
                    }
                }
            }
        });
    }

    public final void loadItems() {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        apiService.getRedressDetails("example_driver", "YOUR_API_PASSWORD", AppUtils.mobile(), AppUtils.deviceToken(), page, lastId, goodId).enqueue(new DetailsCallback(this));
    }

}
