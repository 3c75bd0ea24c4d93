/*
 * Retrofit callback that fills FreeGoodListFragment with one page of free-goods results. A failed
 * call stops the refresh spinner and shows only the no-internet view. A response counts only when
 * isSuccessful is true and the code is exactly 200; any other status just stops the spinner and
 * leaves the views as they were. On success it records paging markers on the fragment and in
 * AppUtils, turns each item into a CargoRecord appended to the fragment's items, and refreshes the
 * adapter. An empty page shows the no-data view only when page is 1. The fragment's items, adapter
 * and views are changed directly from this callback.
 */
package unnamed;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class
ListLoadCallback
implements Callback<ApiResponse3> {
    public final FreeGoodListFragment owner;

    public
    ListLoadCallback(FreeGoodListFragment
                     freeGoodListFragment) {
        this.owner = freeGoodListFragment;
    }

    @Override
    public final void
    onFailure(Call<ApiResponse3> call, Throwable throwable) {
        // Only a fixed tag and text are logged; the throwable's message and stack are not.
        Log.e("TAG", "onFailure: ");
        FreeGoodListFragment freeGoodListFragment = this.owner;
        freeGoodListFragment.swipeRefresh.setRefreshing(false);
        // 8 is View.GONE and 0 is View.VISIBLE, here and throughout this class.
        freeGoodListFragment.recyclerView.setVisibility(8);
        freeGoodListFragment.noInternetView.setVisibility(0);
        freeGoodListFragment.noDataView.setVisibility(8);
    }

    @Override
    public final void
    onResponse(Call<ApiResponse3> call, Response<ApiResponse3> response) {
        FreeGoodListFragment freeGoodListFragment = this.owner;
        // The spinner is stopped for every response, before the status check, so a non-200 reply
        // still ends the refresh.
        FreeGoodListFragment.getSwipeRefresh(freeGoodListFragment).setRefreshing(false);
        // isSuccessful accepts any 2xx, but the code check narrows it to 200; a 204 falls through
        // with no view change.
        if (response.isSuccessful() && response.code() == 200) {
            // A null body, data or item list throws NullPointerException inside this try, and the
            // catch below handles it like any conversion error.
            try {
                // lastItemId is refreshed from every page, while the AppUtils cursor and
                // firstItemId are set only while firstPage is true.
                freeGoodListFragment.lastItemId = response.body().getData().getLastItemId();
                if (freeGoodListFragment.firstPage) {
                    AppUtils.cursor = response.body().getData().getCursor();
                    AppUtils.firstItemId = response.body().getData().getLastItemId();
                    freeGoodListFragment.firstPage = false;
                }
                // Items are appended to what the fragment already holds; nothing here clears
                // earlier pages.
                if (response.body().getData().getItems().size() > 0) {
                    // page counts the non-empty pages received, and the empty-page branch below
                    // compares it with 1.
                    freeGoodListFragment.page++;
                    freeGoodListFragment.recyclerView.setVisibility(0);
                    FreeGoodListFragment.getNoDataView(freeGoodListFragment).setVisibility(8);
                    FreeGoodListFragment.getNoInternetView(freeGoodListFragment).setVisibility(8);
                    for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                        CargoRecord cargoRecord = new CargoRecord();
                        // Each item field is copied into a CargoRecord setter whose name often
                        // differs from the item field, for example state into setDriverPhone and
                        // city into setCarType, so code reading the record must follow this exact
                        // mapping.
                        cargoRecord.setReferenceId(response.body().getData().getItems().get(i).refrenceId);
                        cargoRecord.setFreeGoodId(response.body().getData().getItems().get(i).getFreeGoodId());
                        cargoRecord.setDriverPhone(response.body().getData().getItems().get(i).state);
                        cargoRecord.setCarType(response.body().getData().getItems().get(i).city);
                        cargoRecord.setCarModel(response.body().getData().getItems().get(i).targetState);
                        cargoRecord.setCarColor(response.body().getData().getItems().get(i).targetCity);
                        cargoRecord.setPickupAddress(response.body().getData().getItems().get(i).loaderType);
                        cargoRecord.setVehicleModel(response.body().getData().getItems().get(i).goodDescription);
                        // weight arrives as text: "12.5" becomes 12.5f, null becomes 0.0f, and
                        // non-numeric text throws NumberFormatException, which ends the loop at
                        // this item.
                        if (response.body().getData().getItems().get(i).weight != null) {
                            cargoRecord.setLoadWeight(Float.parseFloat(response.body().getData().getItems().get(i).weight));
                        } else {
                            cargoRecord.setLoadWeight(0.0f);
                        }
                        if (response.body().getData().getItems().get(i).price != null) {
                            // price is parsed to a long and kept raw in createdAt, while
                            // destinationAddress gets the same number formatted with
                            // AppUtils.decimalFormat; a null price stores 0 in both forms.
                            long createdAt = cargoRecord.createdAt = Long.parseLong(response.body().getData().getItems().get(i).price);
                            cargoRecord.destinationAddress = AppUtils.decimalFormat.format(createdAt);
                        } else {
                            cargoRecord.createdAt = 0L;
                            cargoRecord.destinationAddress = AppUtils.decimalFormat.format(0L);
                        }
                        cargoRecord.setCargoUnit(response.body().getData().getItems().get(i).good);
                        cargoRecord.setCompanyName(response.body().getData().getItems().get(i).getCompanyName());
                        // The load owner's phone, which the reservation's call button dials.
                        cargoRecord.setDriverNote(response.body().getData().getItems().get(i).telCompany);
                        String loadingDateTime = response.body().getData().getItems().get(i).loadingDateTime;
                        cargoRecord.setCargoTitle(response.body().getData().getItems().get(i).freeGoodReservedStatus);
                        cargoRecord.setCargoDescription(response.body().getData().getItems().get(i).isAccepted);
                        // id must be a decimal integer string, because null or non-numeric text
                        // throws NumberFormatException; freeGoodId, parsed next, has the same
                        // requirement.
                        cargoRecord.setExpireTime(Long.parseLong(response.body().getData().getItems().get(i).id));
                        cargoRecord.setReserveTime(Long.parseLong(response.body().getData().getItems().get(i).getFreeGoodId()));
                        cargoRecord.setLoadingDateTime(response.body().getData().getItems().get(i).loadingDateTime);
                        cargoRecord.setSubmitFullTime(response.body().getData().getItems().get(i).submitFullTime);
                        cargoRecord.setStatusName(response.body().getData().getItems().get(i).getStatusName());
                        cargoRecord.setUnLoadingDateTime(response.body().getData().getItems().get(i).unLoadingDateTime);
                        cargoRecord.setSubmitDateTime(response.body().getData().getItems().get(i).submitDateTime);
                        cargoRecord.setCargoCode(response.body().getData().getItems().get(i).getTak());
                        cargoRecord.setPriceNote(response.body().getData().getItems().get(i).getJambo());
                        cargoRecord.setTonnage(response.body().getData().getItems().get(i).getTereily());
                        cargoRecord.setCargoNote(response.body().getData().getItems().get(i).isRejected);
                        cargoRecord.setCargoName(response.body().getData().getItems().get(i).getStatusCode());
                        cargoRecord.setStatusTitle(response.body().getData().getItems().get(i).getStatusName());
                        cargoRecord.setDriverComment(response.body().getData().getItems().get(i).getOtaghDar());
                        cargoRecord.setPriceComment(response.body().getData().getItems().get(i).getBonker());
                        cargoRecord.setDestinationCity(response.body().getData().getItems().get(i).getBaghalDar());
                        cargoRecord.setContactName(response.body().getData().getItems().get(i).getKafiKeshoee());
                        cargoRecord.setContactNote(response.body().getData().getItems().get(i).getKafi());
                        cargoRecord.setLoaderNote(response.body().getData().getItems().get(i).getTunker());
                        cargoRecord.setDriverRemark(response.body().getData().getItems().get(i).getMosaghafChadori());
                        cargoRecord.setDriverRating(response.body().getData().getItems().get(i).getMosaghafFelezi());
                        cargoRecord.setWaitingTime(response.body().getData().getItems().get(i).getMotorSikletBar());
                        cargoRecord.setVehicleType(response.body().getData().getItems().get(i).getKamarShekan());
                        cargoRecord.setServiceFee(response.body().getData().getItems().get(i).getVanet());
                        cargoRecord.setBidStatus(response.body().getData().getItems().get(i).getFogheSangin());
                        cargoRecord.setLoadingCity(response.body().getData().getItems().get(i).getKamyoonet());
                        cargoRecord.setUnloadingCity(response.body().getData().getItems().get(i).getKhavar());
                        cargoRecord.setCargoName(response.body().getData().getItems().get(i).getNohsadoYazdah());
                        cargoRecord.setTransportDate(response.body().getData().getItems().get(i).getJoft());
                        cargoRecord.setDistance(response.body().getData().getItems().get(i).getCompressi());
                        cargoRecord.setPriceText(response.body().getData().getItems().get(i).getYakhchalDar());
                        cargoRecord.setReservedCount(response.body().getData().getItems().get(i).getCarCount());
                        cargoRecord.setCargoOwner(response.body().getData().getItems().get(i).getPackingName());
                        cargoRecord.setVehicleNote(response.body().getData().getItems().get(i).getFreeGoodCode());
                        String packingDate = response.body().getData().getItems().get(i).loadingDate;
                        cargoRecord.setIsAcceptedReserved(response.body().getData().getItems().get(i).isAcceptedReserved);
                        cargoRecord.setExpireTime(Long.parseLong(response.body().getData().getItems().get(i).id));
                        // The record is added only after every field is set, so a throw above
                        // leaves that item out but keeps the earlier ones.
                        freeGoodListFragment.items.add(cargoRecord);
                    }
                    // Reached only if every item converts. After an exception, records already
                    // added stay in items, and the catch below notifies the adapter.
                    freeGoodListFragment.adapter.notifyDataSetChanged();
                    // isLoading is true after a page with items and is set false below when a page
                    // comes back empty.
                    freeGoodListFragment.isLoading = true;
                } else {
                    // When page equals 1 the list is hidden and only the no-data view is shown; at
                    // any other value the list is left as it is and both messages are hidden. For
                    // example, page 1 with an empty result shows no data, while an empty result
                    // after page has reached 3 keeps the loaded rows.
                    if (freeGoodListFragment.page == 1) {
                        freeGoodListFragment.recyclerView.setVisibility(8);
                        FreeGoodListFragment.getNoInternetView(freeGoodListFragment).setVisibility(8);
                        FreeGoodListFragment.getNoDataView(freeGoodListFragment).setVisibility(0);
                    } else {
                        FreeGoodListFragment.getNoDataView(freeGoodListFragment).setVisibility(8);
                        FreeGoodListFragment.getNoInternetView(freeGoodListFragment).setVisibility(8);
                    }
                    freeGoodListFragment.isLoading = false;
                    freeGoodListFragment.firstPage = false;
                }
            } catch (Exception exception) {
                // The error is printed, and the records added before it are shown.
                exception.printStackTrace();
                freeGoodListFragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
