/*
 * Retrofit callback that writes each page straight into the activity's list, adapter and paging
 * fields, so this class and the activity share that state.
 */
package unnamed;

import android.view.View;

import driver.activities.DetailsReserveGoodActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A page of a load's reservation requests, appended and shown; paging goes on while more remain. */
public final class PageLoadCallback implements Callback<ReservedGoodsResponse> {
    private final DetailsReserveGoodActivity activity;

    public PageLoadCallback(DetailsReserveGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ReservedGoodsResponse> call, Response<ReservedGoodsResponse> response) {
        ReservedGoodsResponse body = response.body();
        // An error code, missing body or missing list changes nothing here, not even canLoadMore.
        if (!response.isSuccessful() || body == null || body.getData() == null) {
            return;
        }
        // Static and shared; each page overwrites it with the server's latest total.
        AppUtils.totalCount = body.getTotal();
        activity.goodsList.addAll(body.getData());
        activity.detailsAdapter.notifyDataSetChanged();
        if (!activity.goodsList.isEmpty()) {
            activity.detailsRecycler.setVisibility(View.VISIBLE);
        }
        // Only a page with items advances paging, e.g. pageNumber 3 becomes 4.
        if (!body.getData().isEmpty()) {
            activity.pageNumber++;
            activity.canLoadMore = true;
        }
    }

    @Override
    public void onFailure(Call<ReservedGoodsResponse> call, Throwable t) {
        activity.canLoadMore = true;
    }
}
