/*
 * Drives the free-loads screens against Backend with driver 09120000010 logged in. loads opens
 * FreeGoodsMainActivity and waits until the filter fragment's list has rows. The filter tests open
 * the route dialog, pick values in picker dialogs, submit, and wait until AppUtils.totalCount and
 * goodsList agree. The detail tests open DetailsGoodsActivity with one load serialised to JSON and
 * exercise the call, reserve and comment flows. The expected counts and ids come from Backend's
 * load data.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import driver.activities.DetailsGoodsActivity;
import driver.activities.FreeGoodsMainActivity;
import driver.sabahbar.R;
import unnamed.AppUtils;
import unnamed.FreeGoodsFilterFragment;
import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class CargoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The logged-in driver's record in Backend; the reserve test reads its reservations and
     * reserveRequests lists.
     */
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        Host.startBackend();
        driver = Host.loggedIn("09120000010");
    }

    private FreeGoodsFilterFragment loads() throws Exception {
        // Idling after open lets the activity's fragment transactions commit, so getFragments
        // lists the filter fragment.
        FreeGoodsMainActivity activity = Host.open(FreeGoodsMainActivity.class, new Intent(app, FreeGoodsMainActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // If no filter fragment is attached, list stays null and the wait below dereferences null.
        // If several are attached, the last one is used.
        FreeGoodsFilterFragment list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FreeGoodsFilterFragment) {
                list = (FreeGoodsFilterFragment) fragment;
            }
        }
        // Copied into a local that is never reassigned, so the lambda can capture it; list itself
        // changes inside the loop.
        FreeGoodsFilterFragment shown = list;
        // If the wait times out, the failure message prints Backend.calls, which shows the
        // requests made while the list stayed empty.
        assertTrue(Backend.calls.toString(), Host.runUntil(() -> !shown.goodsList.isEmpty()));
        return shown;
    }

    private static String text(View parent, int id) {
        // The cast throws if the id names a view that is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theLoadsListShowsTheFirstPageOfAllLoads() throws Exception {
        FreeGoodsFilterFragment list = loads();
        // The first page has 5 rows while totalCount reports all 12 loads, so paging, not
        // filtering, limits the list.
        assertEquals(5, list.goodsList.size());
        assertEquals(12, AppUtils.totalCount);
        // The empty-state view must be hidden while rows are present.
        assertEquals(View.GONE, list.noDataView.getVisibility());
        View first = Host.row(list.recyclerView, 0);
        assertEquals("تهران", text(first, R.id.text_start_city));
        assertEquals("اصفهان", text(first, R.id.text_stop_city));
        assertEquals("اصفهان", text(first, R.id.text_stop_state));
        // The fare keeps its leading space and groups digits with commas: 42000000 shows as
        // 42,000,000.
        assertEquals(" کرایه: 42,000,000", text(first, R.id.lblAllocationPrice));
        // A row that showed a load with an agreed fare, bound again for one with a fare.
        list.goodsList.get(1).destinationAddress = "0";
        // The holder is created and bound directly through the adapter, not through the
        // RecyclerView, so one holder can be bound twice.
        unnamed.GoodsAdapter.GoodsViewHolder row = (unnamed.GoodsAdapter.GoodsViewHolder) list.freeGoodsAdapter.createViewHolder(list.recyclerView, 0);
        list.freeGoodsAdapter.bindViewHolder(row, 1);
        // Binding row 1 hides vehicleImage. Binding row 0 into the same holder must set it VISIBLE
        // again and not keep the hidden state.
        assertEquals(View.GONE, row.vehicleImage.getVisibility());
        list.freeGoodsAdapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.vehicleImage.getVisibility());
    }

    @Test
    public void theDestinationProvinceAndEachLoaderTypeNarrowTheList() throws Exception {
        FreeGoodsFilterFragment list = loads();
        // routeView opens the filter dialog. filter keeps a reference to it, because each later
        // picker replaces getLatestDialog.
        list.routeView.performClick();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.constraint_des).performClick();
        // Picking the first destination province narrows the 12 loads to 4, and each of them has
        // that province in carModel.
        Host.pickFrom(ShadowDialog.getLatestDialog(), 0);
        filter.findViewById(R.id.btnAllGoodsFilterSubmit).performClick();
        // Waits until the server total and the list shown both equal 4.
        assertTrue(Host.runUntil(() -> AppUtils.totalCount == 4 && list.goodsList.size() == 4));
        for (unnamed.CargoRecord load : list.goodsList) {
            assertEquals("تهران", load.carModel);
        }

        list.routeView.performClick();
        // The filter dialog is reopened and img_des is tapped before capacity index 3 and loader
        // type index 7 are picked. The request then returns the single load 1004.
        filter.findViewById(R.id.img_des).performClick();
        filter.findViewById(R.id.constraint_capacity).performClick();
        Host.pickFrom(ShadowDialog.getLatestDialog(), 3);
        filter.findViewById(R.id.constraint_loaderType).performClick();
        Host.pickFrom(ShadowDialog.getLatestDialog(), 7);
        // The picked loader type's name is written into loaderTypeCheckboxSpinner's text.
        assertEquals("یخچالدار", list.loaderTypeCheckboxSpinner.getText().toString());
        filter.findViewById(R.id.btnAllGoodsFilterSubmit).performClick();
        assertTrue(Host.runUntil(() -> AppUtils.totalCount == 1 && list.goodsList.size() == 1));
        assertEquals("1004", list.goodsList.get(0).getFreeGoodId());
    }

    @Test
    public void theFilterNarrowsTheListAndChecksTheWeightRange() throws Exception {
        FreeGoodsFilterFragment list = loads();
        list.routeView.performClick();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        // Clicking position 0 in the custom spinner's list picks the first origin, and its id 1 is
        // stored as the spinner's tag.
        list.originSpinner.performClick();
        ((android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.CustomSpinner_lstRoot)).performItemClick(null, 0, 0);
        assertEquals("1", list.originSpinner.getTag().toString());
        // Typing 150, which is outside the range 0 to 100, shows a toast asking for a number
        // between zero and a hundred.
        list.maxWeightEdit.requestFocus();
        list.maxWeightEdit.setText("150");
        assertEquals("لطفا عددی بین بازه ی صفر تا صد وارد کنید", ShadowToast.getTextOfLatestToast());
        // 10 is inside the range. After submit, 3 loads remain; each has the origin name in
        // driverPhone and a loadWeight of at most 10.
        list.maxWeightEdit.setText("10");
        filter.findViewById(R.id.btnAllGoodsFilterSubmit).performClick();
        assertTrue(Host.runUntil(() -> list.goodsList.size() == 3 && AppUtils.totalCount == 3));
        for (unnamed.CargoRecord load : list.goodsList) {
            assertEquals("تهران", load.driverPhone);
            assertTrue(load.loadWeight <= 10);
        }
        // btnClearFilter resets the origin tag to -1, and submitting again brings back all 12
        // loads.
        filter.findViewById(R.id.btnClearFilter).performClick();
        assertEquals("-1", list.originSpinner.getTag().toString());
        filter.findViewById(R.id.btnAllGoodsFilterSubmit).performClick();
        assertTrue(Host.runUntil(() -> AppUtils.totalCount == 12));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFavouriteFilterIsSavedListedAppliedOnceAndDeleted() throws Exception {
        FreeGoodsFilterFragment list = loads();
        list.routeView.performClick();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        // Origin position 2 has id 3, and capacity index 5 has id 6, as the later assertions show.
        list.originSpinner.performClick();
        ((android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.CustomSpinner_lstRoot)).performItemClick(null, 2, 2);
        filter.findViewById(R.id.constraint_capacity).performClick();
        Host.pickFrom(ShadowDialog.getLatestDialog(), 5);
        // favoriteButton saves the current filter as JSON under filterFreeGoods, with originId
        // written as the string 3.
        list.favoriteButton.performClick();
        assertTrue(PrefsManager.getInstance().getString("filterFreeGoods").contains("\"originId\":\"3\""));
        // Clearing sets both tags to -1, so the values restored from the saved filter below cannot
        // be leftovers.
        list.clearFilterButton.performClick();
        assertEquals("-1", list.originSpinner.getTag().toString());
        assertEquals("-1", list.vehicleCapacitySpinner.getTag().toString());

        // btn_old_filter lists the saved filters. There is exactly one, titled with its capacity
        // name, a truck up to 28 tons.
        filter.findViewById(R.id.btn_old_filter).performClick();
        android.app.Dialog saved = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView rows = saved.findViewById(R.id.lstFilters);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("کامیون تا 28 تن", text(Host.row(rows, 0), R.id.textView25));
        // fetchFreeGoods calls are counted before the tap, so the check below proves that applying
        // a saved filter sends exactly one request and not one per restored field.
        int requests = java.util.Collections.frequency(Backend.calls, "fetchFreeGoods");
        Host.row(rows, 0).performClick();
        assertEquals("3", list.originSpinner.getTag().toString());
        assertEquals("6", list.vehicleCapacitySpinner.getTag().toString());
        assertTrue(Host.runUntil(() -> AppUtils.totalCount == 1 && list.goodsList.size() == 1));
        // settle runs before the count, so a second request that was still queued would also be
        // recorded.
        Host.settle();
        assertEquals(requests + 1, java.util.Collections.frequency(Backend.calls, "fetchFreeGoods"));
        assertEquals("1010", list.goodsList.get(0).getFreeGoodId());

        filter.findViewById(R.id.btn_old_filter).performClick();
        rows = ShadowDialog.getLatestDialog().findViewById(R.id.lstFilters);
        // Deleting the only saved filter with img_close leaves no originId in the stored JSON.
        Host.row(rows, 0).findViewById(R.id.img_close).performClick();
        assertTrue(!PrefsManager.getInstance().getString("filterFreeGoods").contains("originId"));
    }

    private DetailsGoodsActivity details() throws Exception {
        return details(loads().goodsList.get(0));
    }

    private DetailsGoodsActivity details(unnamed.CargoRecord load) throws Exception {
        // The load is passed as Gson JSON under data, with type 1. The wait for getGoodsDetails
        // shows that the activity then requested the full record from Backend.
        Intent intent = new Intent(app, DetailsGoodsActivity.class)
                .putExtra("data", new com.google.gson.Gson().toJson(load)).putExtra("type", 1);
        DetailsGoodsActivity activity = Host.open(DetailsGoodsActivity.class, intent);
        assertTrue(Host.runUntil(() -> Backend.calls.contains("getGoodsDetails")));
        return activity;
    }

    @Test
    public void aLoadsDetailsAndItsOwnersPhone() throws Exception {
        DetailsGoodsActivity activity = details();
        activity.findViewById(R.id.btn_call).performClick();
        // The phone view appears only after btn_call's request completes, so the test waits for
        // btn_phone to exist in the window.
        assertTrue(Host.runUntil(() -> activity.getWindow().getDecorView().findViewById(R.id.btn_phone) != null));
        TextView phone = activity.getWindow().getDecorView().findViewById(R.id.btn_phone);
        assertEquals("02155550101", phone.getText().toString());
        activity.getWindow().getDecorView().findViewById(R.id.btn_call_phone).performClick();
        // btn_call_phone starts a dial intent whose data is a tel: URI for the number shown.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:02155550101", dial.getDataString());
    }

    @Test
    public void aLoadWithNoLoadingTimeOpensItsDetails() throws Exception {
        unnamed.CargoRecord load = loads().goodsList.get(0);
        // A null loading time must not stop the screen from opening; loadCodeText then shows the
        // load's vehicleNote.
        load.setLoadingDateTime(null);
        DetailsGoodsActivity activity = details(load);
        assertEquals(load.vehicleNote, activity.loadCodeText.getText().toString());
    }

    @Test
    public void aReserveIsRefusedUntilTheIdentityCheckPassed() throws Exception {
        DetailsGoodsActivity activity = details();
        activity.findViewById(R.id.btnReserve).performClick();
        // Without isAuth, reserving shows a toast that asks for identity verification first and
        // opens no InputDialog.
        assertEquals("ابتدا باید احراز هویت کنید.", ShadowToast.getTextOfLatestToast());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof unnamed.InputDialog));
    }

    @Test
    public void aReserveForAnotherPersonIsValidatedThenStoredForTheDriver() throws Exception {
        // Setting isAuth to true lets the reserve flow pass the identity check.
        PrefsManager.prefs.edit().putBoolean("isAuth", true).apply();
        DetailsGoodsActivity activity = details();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnReserve).getVisibility());
        activity.findViewById(R.id.btnReserve).performClick();
        unnamed.InputDialog input = (unnamed.InputDialog) ShadowDialog.getLatestDialog();
        // Confirming an empty form puts an error on secondaryInput.
        input.findViewById(R.id.btn_yes).performClick();
        assertTrue(input.secondaryInput.getError() != null);
        // With secondaryInput at 8, the values 99999999999 and 9 are refused with an error on
        // primaryInput and the dialog stays open. The value 1 is accepted and opens the
        // registration dialog.
        input.primaryInput.setText("99999999999");
        input.findViewById(R.id.lil_plus).performClick();
        input.secondaryInput.setText("8");
        input.findViewById(R.id.btn_yes).performClick();
        assertTrue(input.primaryInput.getError() != null && input.isShowing());
        input.primaryInput.setText("9");
        input.findViewById(R.id.btn_yes).performClick();
        assertTrue(input.primaryInput.getError() != null);
        input.primaryInput.setText("1");
        input.findViewById(R.id.btn_yes).performClick();
        // Checking radio_other clears the name already typed, so the other person's details are
        // entered fresh.
        android.app.Dialog register = ShadowDialog.getLatestDialog();
        ((EditText) register.findViewById(R.id.edt_name)).setText("راننده");
        ((android.widget.RadioButton) register.findViewById(R.id.radio_other)).setChecked(true);
        assertEquals("", ((EditText) register.findViewById(R.id.edt_name)).getText().toString());
        ((EditText) register.findViewById(R.id.edt_name)).setText("علی رضایی");
        ((EditText) register.findViewById(R.id.edt_melli_code)).setText("0012345678");
        ((EditText) register.findViewById(R.id.edt_phone)).setText("09350000020");
        // Submitting records one reservation for the driver. The request carries national_code,
        // and the stored reservation holds ReservedMobile; both are the other person's values.
        register.findViewById(R.id.btn_submit).performClick();
        assertTrue(Host.runUntil(() -> driver.reservations.size() == 1));
        assertEquals("0012345678", driver.reserveRequests.get(0).get("national_code"));
        assertEquals("09350000020", driver.reservations.get(0).get("ReservedMobile"));
        // After the reserve response, a MessageDialog reports the result.
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof unnamed.MessageDialog));
    }

    @Test
    public void aCommentWithItsScoreIsSent() throws Exception {
        DetailsGoodsActivity activity = details();
        activity.findViewById(R.id.btn_comment).performClick();
        // The comment sheet is reached through commentDialog's holder view, and radio_4 chooses a
        // score of 4.
        View sheet = activity.commentDialog.getHolderView();
        sheet.findViewById(R.id.radio_4).performClick();
        ((EditText) sheet.findViewById(R.id.edt_desc)).setText("بار خوب");
        sheet.findViewById(R.id.btn_insert_comment).performClick();
        // Backend stores the comment with Score as the string 4 and FreeGoodId 1001, the first
        // load's id; a success toast follows.
        assertTrue(Host.runUntil(() -> Backend.comments.size() == 1));
        assertEquals("4", Backend.comments.get(0).get("Score"));
        assertEquals("1001", Backend.comments.get(0).get("FreeGoodId"));
        assertTrue(Host.runUntil(() -> "نظر شما با موفقیت ثبت گردید.".equals(ShadowToast.getTextOfLatestToast())));
    }
}
