/*
 * Retrofit callback that fills a ResultsScreen with one page of loads per response. onResponse
 * stops the refresh spinner and records the total. On the first response it also stores the filter
 * value and total in AppUtils. It then turns each reserved and accepted item into a CargoRecord
 * through toRecord and appends it to the screen's items, and an empty page ends paging. onFailure
 * shows the error view. The screen's pageCount, hasMore and isFirstLoad fields carry paging state
 * from one response to the next.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultsCallback implements Callback<ApiResponse3> {
    public final ResultsScreen host;

    public ResultsCallback(ResultsScreen host) {
        this.host = host;
    }

    @Override
    public final void onResponse(Call<ApiResponse3> call, Response<ApiResponse3> response) {
        ResultsScreen screen = this.host;
        screen.swipeRefresh.setRefreshing(false);
        // A non-successful or non-200 response leaves the views and the paging state unchanged,
        // apart from the stopped spinner.
        if (!response.isSuccessful() || response.code() != 200) return;

        try {
            // A null body or data throws here and goes to the catch below.
            screen.totalCount = response.body().getData().getTotal();

            // Only the first successful response of the screen stores the filter value and total
            // in AppUtils. The flag is then cleared, so later pages leave those values alone.
            if (screen.isFirstLoad) {
                AppUtils.firstFilterValue = response.body().getData().getFilterValue();
                AppUtils.firstFilterTotal = response.body().getData().getTotal();
                screen.isFirstLoad = false;
            }

            if (response.body().getData().getItems().size() > 0) {
                // pageCount advances only for non-empty pages. The branch below reads it to tell
                // an empty first result apart from the end of later pages. A page whose items are
                // all skipped still counts as non-empty and keeps hasMore true.
                screen.pageCount++;
                screen.contentView.setVisibility(View.VISIBLE);
                screen.emptyView.setVisibility(View.GONE);
                screen.errorView.setVisibility(View.GONE);

                for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                    CargoRecord record = new CargoRecord();

                    // Only items with freeGoodReservedStatus "2" and isAccepted "1" become
                    // records. For example, status "2" with isAccepted "0" is skipped. A null in
                    // either field throws, which ends the page in the catch.
                    if (!((Datum) response.body().getData().getItems().get(i)).freeGoodReservedStatus.equals("2")
                            || !((Datum) response.body().getData().getItems().get(i)).isAccepted.equals("1")) {
                        continue;
                    }

                    record = toRecord(response, i);

                    screen.items.add(record);
                }

                // A single notify after the loop refreshes the list for all appended records.
                screen.adapter.notifyDataSetChanged();
                screen.hasMore = true;
                return;
            }

            // An empty response while pageCount is 1 shows the empty view. At any other count, the
            // content already shown stays visible and only the empty and error views are hidden.
            if (screen.pageCount == 1) {
                screen.contentView.setVisibility(View.GONE);
                screen.errorView.setVisibility(View.GONE);
                screen.emptyView.setVisibility(View.VISIBLE);
            } else {
                screen.emptyView.setVisibility(View.GONE);
                screen.errorView.setVisibility(View.GONE);
            }

            // An empty page clears hasMore. isFirstLoad is already false by this point, because it
            // was cleared above on the same response.
            screen.hasMore = false;
            screen.isFirstLoad = false;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Records added before the failing item are shown, and the next page can still load.
            screen.adapter.notifyDataSetChanged();
            screen.hasMore = true;
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse3> call, Throwable t) {
        Log.e("TAG", "onFailure: ");
        // A network or conversion failure hides the content and empty views and shows the error
        // view. The paging fields and items are left untouched.
        ResultsScreen screen = this.host;
        screen.swipeRefresh.setRefreshing(false);
        screen.contentView.setVisibility(View.GONE);
        screen.errorView.setVisibility(View.VISIBLE);
        screen.emptyView.setVisibility(View.GONE);
    }

    /** The load at index i of a page, as the screens keep it. */
    public static CargoRecord toRecord(Response<ApiResponse3> response, int i) {
        CargoRecord record = new CargoRecord();
        // Every field is read again from item i through the full response path. Body and data must
        // be non-null, and i must be a valid index into the items.
        record.setReferenceId(((Datum) response.body().getData().getItems().get(i)).refrenceId);
        record.driverPhone = ((Datum) response.body().getData().getItems().get(i)).state;
        record.carType = ((Datum) response.body().getData().getItems().get(i)).city;
        record.carModel = ((Datum) response.body().getData().getItems().get(i)).targetState;
        record.carColor = ((Datum) response.body().getData().getItems().get(i)).targetCity;
        record.pickupAddress = ((Datum) response.body().getData().getItems().get(i)).loaderType;
        record.vehicleModel = ((Datum) response.body().getData().getItems().get(i)).goodDescription;
        // A missing value fails requireNonNull, and a non-numeric one fails parsing.
        // Either exception leaves toRecord, so the caller's loop stops at this load.
        record.loadWeight = Float.parseFloat(Objects.requireNonNull(((Datum) response.body().getData().getItems().get(i)).weight));
        record.createdAt = Long.parseLong(Objects.requireNonNull(((Datum) response.body().getData().getItems().get(i)).price));
        // destinationAddress holds the parsed price, taken from createdAt and formatted with
        // AppUtils.decimalFormat.
        record.destinationAddress = AppUtils.decimalFormat.format(record.createdAt);
        record.cargoUnit = ((Datum) response.body().getData().getItems().get(i)).good;
        record.setCompanyName(((Datum) response.body().getData().getItems().get(i)).reservedName);
        record.driverNote = ((Datum) response.body().getData().getItems().get(i)).telCompany;

        String loadingDateTime = ((Datum) response.body().getData().getItems().get(i)).loadingDate;

        // The two status strings checked in onResponse, plus isRejected, are copied as text into
        // cargoTitle, cargoDescription and cargoNote.
        record.cargoTitle = ((Datum) response.body().getData().getItems().get(i)).freeGoodReservedStatus;
        record.cargoDescription = ((Datum) response.body().getData().getItems().get(i)).isAccepted;
        record.cargoNote = ((Datum) response.body().getData().getItems().get(i)).isRejected;

        // id and freeGoodId must also be numeric strings, since they are parsed into expireTime
        // and reserveTime. freeGoodId is also kept as text just below.
        record.expireTime = Long.parseLong(Objects.requireNonNull(((Datum) response.body().getData().getItems().get(i)).id));
        record.reserveTime = Long.parseLong(Objects.requireNonNull(((Datum) response.body().getData().getItems().get(i)).getFreeGoodId()));

        record.setFreeGoodId(((Datum) response.body().getData().getItems().get(i)).getFreeGoodId());
        record.setLoadingDateTime(((Datum) response.body().getData().getItems().get(i)).loadingDateTime);
        record.setSubmitFullTime(((Datum) response.body().getData().getItems().get(i)).submitFullTime);
        // GoodsAdapter also shows how long ago the load was submitted.
        record.setSubmitDateTime(((Datum) response.body().getData().getItems().get(i)).submitDateTime);
        // The remaining item fields are copied exactly as their getters return them, with no
        // parsing or null checks.
        record.cargoCode = ((Datum) response.body().getData().getItems().get(i)).getTak();
        record.priceNote = ((Datum) response.body().getData().getItems().get(i)).getJambo();
        record.tonnage = ((Datum) response.body().getData().getItems().get(i)).getTereily();
        record.driverComment = ((Datum) response.body().getData().getItems().get(i)).getOtaghDar();
        record.priceComment = ((Datum) response.body().getData().getItems().get(i)).getBonker();
        record.destinationCity = ((Datum) response.body().getData().getItems().get(i)).getBaghalDar();
        record.contactName = ((Datum) response.body().getData().getItems().get(i)).getKafiKeshoee();
        record.contactNote = ((Datum) response.body().getData().getItems().get(i)).getKafi();
        record.loaderNote = ((Datum) response.body().getData().getItems().get(i)).getTunker();
        record.driverRemark = ((Datum) response.body().getData().getItems().get(i)).getMosaghafChadori();
        record.driverRating = ((Datum) response.body().getData().getItems().get(i)).getMosaghafFelezi();
        record.waitingTime = ((Datum) response.body().getData().getItems().get(i)).getMotorSikletBar();
        record.vehicleType = ((Datum) response.body().getData().getItems().get(i)).getKamarShekan();
        record.serviceFee = ((Datum) response.body().getData().getItems().get(i)).getVanet();
        record.bidStatus = ((Datum) response.body().getData().getItems().get(i)).getFogheSangin();
        record.loadingCity = ((Datum) response.body().getData().getItems().get(i)).getKamyoonet();
        record.unloadingCity = ((Datum) response.body().getData().getItems().get(i)).getKhavar();
        record.cargoName = ((Datum) response.body().getData().getItems().get(i)).getNohsadoYazdah();
        record.transportDate = ((Datum) response.body().getData().getItems().get(i)).getJoft();
        record.distance = ((Datum) response.body().getData().getItems().get(i)).getCompressi();
        record.priceText = ((Datum) response.body().getData().getItems().get(i)).getYakhchalDar();
        record.reservedCount = ((Datum) response.body().getData().getItems().get(i)).getCarCount();
        record.cargoOwner = ((Datum) response.body().getData().getItems().get(i)).getPackingName();
        record.vehicleNote = ((Datum) response.body().getData().getItems().get(i)).getFreeGoodCode();
        record.setUserId(((Datum) response.body().getData().getItems().get(i)).getUserId());
        // The type-1 details screen offers the reservation only for loads that allow it.
        record.itemCount = ((Datum) response.body().getData().getItems().get(i)).getResourceType();
        return record;
    }
}
