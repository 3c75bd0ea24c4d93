/*
 * Handles the answer to one page request of a compensation request's history, writing straight
 * into DetailsRedressActivity's public fields. A usable answer appends the page to activity.items,
 * refreshes the adapter, records the total in AppUtils.totalCount and moves lastId and page
 * forward. A network failure swaps the list for the no-internet layout.
 */
package unnamed;

import android.view.View;

import driver.activities.DetailsRedressActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A page of a compensation request's history: appended, and paging goes on while more remain. */
public final class DetailsCallback implements Callback<RedressDetailsResponse> {
    private final DetailsRedressActivity activity;

    public DetailsCallback(DetailsRedressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RedressDetailsResponse> call, Response<RedressDetailsResponse> response) {
        // The refresh spinner stops before any check, so it also stops when the answer is
        // unusable.
        activity.swipeRefresh.setRefreshing(false);
        RedressDetailsResponse body = response.body();
        // An unsuccessful or empty answer returns early, leaving items, views, lastId and page as
        // they were.
        if (!response.isSuccessful() || body == null || body.getData() == null) {
            return;
        }
        AppUtils.totalCount = body.getData().getTotal();
        activity.items.addAll(body.getData().getList());
        activity.adapter.notifyDataSetChanged();
        // The empty test covers the whole accumulated list, so an empty later page keeps earlier
        // rows shown.
        boolean empty = activity.items.isEmpty();
        activity.noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.noInternetLayout.setVisibility(View.GONE);
        activity.lastId = body.getData().getLastId();
        activity.page++;
        activity.loading = true;
    }

    @Override
    public void onFailure(Call<RedressDetailsResponse> call, Throwable t) {
        activity.swipeRefresh.setRefreshing(false);
        activity.recyclerView.setVisibility(View.GONE);
        activity.noInternetLayout.setVisibility(View.VISIBLE);
        activity.noDataLayout.setVisibility(View.GONE);
    }
}
