/*
 * Handles one page of the filtered load list for FreeGoodsFilterFragment, writing into its public
 * fields. A usable answer converts each item with ResultsCallback.toRecord, appends it, sets the
 * footer marker, advances pageNumber and sets the empty or list views. A failure shows the
 * no-internet view.
 */
package unnamed;

import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A page of the filtered load list: its loads are appended and paging goes on while more remain. */
public final class GoodsCallback implements Callback<ApiResponse3> {
    private final FreeGoodsFilterFragment fragment;

    public GoodsCallback(FreeGoodsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse3> call, Response<ApiResponse3> response) {
        fragment.swipeRefreshLayout.setRefreshing(false);
        // An unusable answer only stops the spinner; the list, page number and flags are
        // untouched.
        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
            return;
        }
        AppUtils.totalCount = response.body().getData().getTotal();
        int size = response.body().getData().getItems().size();
        for (int i = 0; i < size; i++) {
            fragment.goodsList.add(ResultsCallback.toRecord(response, i));
        }
        // The footer's spinner hides once every load is shown.
        AppUtils.footerViewType = fragment.goodsList.size() >= AppUtils.totalCount ? fragment.goodsList.size() : -1;
        fragment.freeGoodsAdapter.notifyDataSetChanged();
        fragment.pageNumber++;
        fragment.isFirstPage = false;
        // A page with zero items ends paging.
        fragment.canLoadMore = size > 0;
        // The empty test covers the accumulated list, not just this page.
        boolean empty = fragment.goodsList.isEmpty();
        fragment.noDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        fragment.noInternetView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<ApiResponse3> call, Throwable t) {
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataView.setVisibility(View.GONE);
        fragment.noInternetView.setVisibility(View.VISIBLE);
    }
}
