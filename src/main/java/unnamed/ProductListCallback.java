/*
 * Retrofit callback that loads one page of a product search into FreeGoodListFragment2 and
 * switches its list, no-data and no-internet views. Both callbacks stop the pull-to-refresh
 * spinner. On failure, the no-internet view replaces the list. On a 200 reply with rows, each row
 * is copied into a new CargoRecord, appended to the fragment's items, and the adapter is notified.
 * The fragment's page, loading and hasMore fields record paging progress. Any other reply only
 * stops the spinner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the fragment whose binding and paging fields both callbacks read and write; Retrofit calls
 * one of the two methods per request.
 */
public final class ProductListCallback implements Callback<ProductSearchResponse> {
    public final FreeGoodListFragment2 fragment;

    public ProductListCallback(FreeGoodListFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Retrofit calls this for network or request-processing failures; it leaves items, page,
     * loading and hasMore unchanged.
     */
    @Override
    public final void onFailure(Call<ProductSearchResponse> call, Throwable t) {
        // Throws before any view is touched if Retrofit passes a null call or throwable.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.e("TAG", "onFailure: ");
        ((SwipeRefreshLayout) fragment.getBinding().refreshLayout).setRefreshing(false);
        ((RecyclerView) fragment.getBinding().recyclerView).setVisibility(View.GONE);
        ((FrameLayout) fragment.getBinding().noInternetLayout).setVisibility(View.VISIBLE);
        // After this, only the no-internet view is visible, so the error message never appears
        // together with the empty-list message.
        fragment.getBinding().noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Retrofit routes every HTTP reply here, including error codes, rather than to onFailure.
     */
    @Override
    public final void onResponse(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ((SwipeRefreshLayout) fragment.getBinding().refreshLayout).setRefreshing(false);
        // isSuccessful accepts any 2xx code, so the extra test limits handling to 200; a 204 reply
        // only stops the spinner.
        if (response.isSuccessful() && response.code() == 200) {
            // Any exception below, such as a null body, a null getter result or a string
            // Long.parseLong cannot read, ends in the catch block with rows already added kept.
            try {
                // A null body jumps to the catch block before any fragment field changes.
                if (response.body() == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }

                ProductSearchResponse productSearchResponse = response.body();
                Intrinsics.checkNotNull(productSearchResponse);

                // The server's total count is stored in the fragment's filterId field; intValue
                // narrows the Number, so a fraction is truncated.
                Number total = productSearchResponse.getData().getTotal();
                Intrinsics.checkNotNullExpressionValue(total, "getTotal(...)");
                fragment.filterId = total.intValue();

                // Once total is read, hasMore ends up false on every path that follows, because no
                // branch below sets it back to true.
                if (fragment.hasMore) {
                    fragment.hasMore = false;
                }
                ProductSearchResponse productSearchResponse1 = response.body();

                Intrinsics.checkNotNull(productSearchResponse1);

                // A non-empty list means a new page arrived, so page advances. For example, page 1
                // with 20 rows becomes page 2, and a later empty reply then takes the final else
                // branch instead of showing the no-data view.
                if (productSearchResponse1.getData().getList().size() > 0) {
                    fragment.page++;
                    ((RecyclerView) fragment.getBinding().recyclerView).setVisibility(View.VISIBLE);
                    fragment.getBinding().noDataLayout.setVisibility(View.GONE);
                    ((FrameLayout) fragment.getBinding().noInternetLayout).setVisibility(View.GONE);

                    ProductSearchResponse productSearchResponse2 = response.body();
                    Intrinsics.checkNotNull(productSearchResponse2);
                    // The row count is read once; each field below fetches body() and its i-th row
                    // again.
                    int size = productSearchResponse2.getData().getList().size();
                    for (int i = 0; i < size; i++) {
                        CargoRecord record = new CargoRecord();

                        ProductSearchResponse productSearchResponse3 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse3);
                        record.driverPhone = productSearchResponse3.getData().getList().get(i).getDriverPhone();

                        ProductSearchResponse productSearchResponse4 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse4);
                        record.carType = productSearchResponse4.getData().getList().get(i).getCarType();

                        ProductSearchResponse productSearchResponse5 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse5);
                        record.carModel = productSearchResponse5.getData().getList().get(i).getCarModel();

                        ProductSearchResponse productSearchResponse6 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse6);
                        record.carColor = productSearchResponse6.getData().getList().get(i).getCarColor();

                        ProductSearchResponse productSearchResponse7 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse7);
                        record.pickupAddress = productSearchResponse7.getData().getList().get(i).getPickupAddress();

                        ProductSearchResponse productSearchResponse8 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse8);
                        record.setLoaderType(productSearchResponse8.getData().getList().get(i).getPickupAddress());

                        ProductSearchResponse productSearchResponse9 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse9);
                        record.vehicleModel = productSearchResponse9.getData().getList().get(i).getVehicleModel();

                        ProductSearchResponse productSearchResponse10 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse10);
                        record.loadWeight = productSearchResponse10.getData().getList().get(i).getLoadWeight();

                        ProductSearchResponse productSearchResponse11 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse11);
                        String price = productSearchResponse11.getData().getList().get(i).getPrice();
                        Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");

                        // A price that is not a whole number, such as "12.5", throws
                        // NumberFormatException here, which stops the loop with earlier rows kept.
                        record.createdAt = Long.parseLong(price);
                        // The text comes from the shared AppUtils.decimalFormat, so that
                        // formatter's pattern decides how the number appears.
                        record.destinationAddress = AppUtils.decimalFormat.format(record.createdAt);

                        ProductSearchResponse productSearchResponse12 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse12);
                        record.cargoUnit = productSearchResponse12.getData().getList().get(i).getCargoUnit();

                        ProductSearchResponse productSearchResponse13 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse13);
                        String id = productSearchResponse13.getData().getList().get(i).getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        // A non-numeric id throws here, so this row is dropped and no later row is
                        // read.
                        record.expireTime = Long.parseLong(id);

                        ProductSearchResponse productSearchResponse14 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse14);
                        String id2 = productSearchResponse14.getData().getList().get(i).getId();
                        Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
                        record.reserveTime = Long.parseLong(id2);

                        ProductSearchResponse productSearchResponse15 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse15);
                        record.vehicleYear = productSearchResponse15.getData().getList().get(i).getVehicleModel();

                        ProductSearchResponse productSearchResponse16 = response.body();
                        Intrinsics.checkNotNull(productSearchResponse16);
                        record.vehicleColor = productSearchResponse16.getData().getList().get(i).getVehicleColor();

                        // Rows are appended, so each page adds to the ones already loaded.
                        fragment.items.add(record);
                    }
                    // The adapter is refreshed once after the whole loop, not per row.
                    RecyclerView.Adapter adapter = fragment.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                    // loading is true only after a page with rows and false after an empty one, so
                    // it tells the fragment whether the last page had data.
                    fragment.loading = true;
                } else if (fragment.page == 1) {
                    ((RecyclerView) fragment.getBinding().recyclerView).setVisibility(View.GONE);
                    ((FrameLayout) fragment.getBinding().noInternetLayout).setVisibility(View.GONE);
                    // With page still 1, an empty reply shows the no-data view in place of the
                    // list.
                    fragment.getBinding().noDataLayout.setVisibility(View.VISIBLE);
                    fragment.loading = false;
                    fragment.hasMore = false;
                } else {
                    // An empty later page keeps the rows already listed and only hides both status
                    // views.
                    fragment.getBinding().noDataLayout.setVisibility(View.GONE);
                    ((FrameLayout) fragment.getBinding().noInternetLayout).setVisibility(View.GONE);
                    fragment.loading = false;
                    fragment.hasMore = false;
                }
            } catch (Exception e) {
                // The exception is only printed; the views keep whatever state earlier lines set,
                // and page may already have been incremented for a page whose rows failed partway.
                e.printStackTrace();
                // Rows added before a row that did not parse are shown too.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
