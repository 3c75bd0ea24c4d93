/*
 * Drives the reservation flow against the test backend. A driver is logged in for each test and
 * opens load 1001 from the first cargo list to reach its reserved-details screen. From there the
 * tests call the load's owner, sign and cancel a request row, cancel the whole reservation, score
 * a finished load and ask for compensation. setUp sends two calls through Backend.answer so a
 * reservation exists before any screen opens. Tests then edit driver.reservations directly to move
 * it into accepted or finished states. Helpers build on each other: reserved() is used by
 * cancelAnswer, and doneDetails() is used by scoring and requestCompensation. Outcomes are read
 * from backend state through Host.runUntil polling.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.github.gcacace.signaturepad.views.SignaturePad;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;
import driver.activities.DetailsGoodsActivity;
import driver.activities.DetailsRedressActivity;
import driver.activities.DetailsReserveGoodActivity;
import driver.activities.FreeGoodsMainActivity;
import driver.activities.ScoreActivity;
import driver.activities.SignatureActivity;
import driver.sabahbar.R;
import unnamed.FreeGoodListFragment;
import unnamed.FreeGoodListFragment2;
import unnamed.ResultsScreen;

@RunWith(RobolectricTestRunner.class)
public class ReservationsTest {
    /**
     * The same number is used for the login and for both setUp calls, so the reservation ends up
     * in this driver's backend record, which tests read as driver.reservations.get(0).
     */
    private static final String MOBILE = "09120000011";
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        Host.startBackend();
        driver = Host.loggedIn(MOBILE);
        // The driver opened load 1001 and reserved it, as in the cargo details.
        Backend.answer("getGoodsDetails", Map.of("Mobile", MOBILE, "token", driver.token, "FreeGoodId", "1001"), "");
        Backend.answer("reserveRequest", Map.of("phone", MOBILE, "name", "علی رضایی", "national_code", "0012345678"), "");
    }

    /**
     * Hosts the reserved-loads list, waits for its single row and taps its show button. It checks
     * that the started intent targets the reserved-details screen and opens it, then returns only
     * after that screen has requested getReservedGoods, so callers can wait on its list or use its
     * buttons.
     */
    private DetailsReserveGoodActivity reserved() throws Exception {
        FreeGoodListFragment tab = Host.hosted(new FreeGoodListFragment());
        assertTrue(Host.runUntil(() -> tab.items.size() == 1));
        Host.row(tab.recyclerView, 0).findViewById(R.id.btn_show).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailsReserveGoodActivity.class.getName(), details.getComponent().getClassName());
        DetailsReserveGoodActivity activity = Host.open(DetailsReserveGoodActivity.class, details);
        // The details fetch is asynchronous, so the test waits on the backend call log instead of
        // on the screen.
        assertTrue(Host.runUntil(() -> Backend.calls.contains("getReservedGoods")));
        return activity;
    }

    @Test
    public void aReservationShowsItsRequestsAndCancelAndCallsTheLoadsOwner() throws Exception {
        DetailsReserveGoodActivity activity = reserved();
        // The one reservation from setUp yields exactly one request row in the details list.
        assertTrue(Host.runUntil(() -> activity.goodsList.size() == 1));
        assertEquals(View.VISIBLE, activity.detailsRecycler.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnReserve).getVisibility());
        assertEquals(View.VISIBLE, Host.row(activity.detailsRecycler, 0).findViewById(R.id.btn_signature).getVisibility());
        activity.findViewById(R.id.btn_call).performClick();
        // The call button starts a dial intent whose tel: URI carries the owner's number from the
        // backend data.
        assertEquals("tel:02155550101", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRequestRowIsSignedAndCancelled() throws Exception {
        DetailsReserveGoodActivity activity = reserved();
        assertTrue(Host.runUntil(() -> activity.goodsList.size() == 1));
        Host.row(activity.detailsRecycler, 0).findViewById(R.id.btn_signature).performClick();
        Intent signing = shadowOf(app).getNextStartedActivity();
        // The signing intent carries the row's reserved id, 5001, which is also the key later
        // looked up in driver.signatures.
        assertEquals("5001", signing.getStringExtra("FreeGoodReservedId"));
        SignatureActivity signature = Host.open(SignatureActivity.class, signing);
        signature.getBinding().saveButton.performClick();
        // Saving before anything is drawn only shows the sign-first toast and leaves the screen
        // open.
        assertEquals(app.getString(R.string.sign_first), ShadowToast.getTextOfLatestToast());
        SignaturePad pad = signature.getBinding().signaturePad;
        // The pad is laid out at 400 by 300 so the touch points (50,50), (150,120) and (250,90)
        // fall inside it.
        pad.layout(0, 0, 400, 300);
        long now = android.os.SystemClock.uptimeMillis();
        // DOWN, MOVE and UP at 0, 20 and 40 ms after the same down time form one stroke, so the
        // pad is no longer empty and the second save goes through.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 150, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 250, 90, 0));
        signature.getBinding().saveButton.performClick();
        // Success needs both a backend signature under 5001 and the signing screen finishing.
        assertTrue(Host.runUntil(() -> driver.signatures.containsKey("5001") && signature.isFinishing()));

        Host.row(activity.detailsRecycler, 0).findViewById(R.id.btn_cancel).performClick();
        // reduce((a, b) -> b) keeps the most recently shown confirm dialog, because dialogs opened
        // earlier in the test are still in the shown list.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof unnamed.ConfirmDialog).reduce((a, b) -> b).get()
                .findViewById(R.id.btn_yes).performClick();
        // The row cancel is observed through the backend record's status field becoming "3".
        assertTrue(Host.runUntil(() -> "3".equals(driver.reservations.get(0).get("FreeGoodReservedStatus"))));
    }

    /**
     * Taps the reservation-level cancel, confirms the newest confirm dialog, waits for a message
     * dialog and returns its text. Because it always takes the newest dialog, it can be called
     * repeatedly on one screen.
     */
    private String cancelAnswer(DetailsReserveGoodActivity activity) throws Exception {
        activity.findViewById(R.id.btnReserve).performClick();
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof unnamed.ConfirmDialog).reduce((a, b) -> b).get()
                .findViewById(R.id.btn_yes).performClick();
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof unnamed.MessageDialog));
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txv_msg)).getText().toString();
    }

    @Test
    public void aReservationThatTheCompanyAcceptedIsNotCancelled() throws Exception {
        DetailsReserveGoodActivity activity = reserved();
        // With IsAccepted set to "1" in the backend record, the cancel is refused with the first
        // message. Setting FreeGoodID to "0" afterwards makes the backend answer that no
        // reservation was found.
        driver.reservations.get(0).put("IsAccepted", "1");
        assertEquals("رزرو تایید شده لغو نمی شود", cancelAnswer(activity));
        driver.reservations.get(0).put("FreeGoodID", "0");
        assertEquals("رزرو یافت نشد", cancelAnswer(activity));
    }

    @Test
    public void aReservationIsCancelledAfterConfirming() throws Exception {
        DetailsReserveGoodActivity activity = reserved();
        activity.findViewById(R.id.btnReserve).performClick();
        // findFirst is enough here because this screen has shown only one confirm dialog.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof unnamed.ConfirmDialog).findFirst().get()
                .findViewById(R.id.btn_yes).performClick();
        assertTrue(Host.runUntil(() -> "3".equals(driver.reservations.get(0).get("FreeGoodReservedStatus"))));
    }

    /**
     * Marks the backend reservation accepted with status "2" so the results list shows it as one
     * row. It opens that row and checks that the details intent has type 3 before opening the
     * details screen.
     */
    private DetailsGoodsActivity doneDetails() throws Exception {
        driver.reservations.get(0).put("IsAccepted", "1");
        driver.reservations.get(0).put("FreeGoodReservedStatus", "2");
        ResultsScreen done = Host.hosted(new ResultsScreen());
        assertTrue(Host.runUntil(() -> done.items.size() == 1));
        Host.row(done.contentView, 0).findViewById(R.id.btn_show).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(3, details.getIntExtra("type", 0));
        return Host.open(DetailsGoodsActivity.class, details);
    }

    /**
     * Opens the score screen from the comment button, sets 4 stars and submits. It returns without
     * waiting so each caller can wait for its own outcome.
     */
    private ScoreActivity scoring(DetailsGoodsActivity details) {
        details.findViewById(R.id.btn_comment).performClick();
        ScoreActivity score = Host.open(ScoreActivity.class, shadowOf(app).getNextStartedActivity());
        score.getBinding().ratingBar.setRating(4);
        score.getBinding().btnSubmit.performClick();
        return score;
    }

    @Test
    public void aDoneLoadsCompanyIsScoredOnce() throws Exception {
        DetailsGoodsActivity details = doneDetails();
        ScoreActivity first = scoring(details);
        // The rating 4 is stored as "4.0" under load 1001. getOrDefault with an empty map keeps
        // the poll from failing before anything is stored.
        assertTrue(Host.runUntil(() -> "4.0".equals(driver.scoredLoads.getOrDefault("1001", Map.of()).get("Rating")) && first.isFinishing()));
        scoring(details);
        // The second scoring of the same load is expected to end in a toast containing 402.
        // String.valueOf turns a missing toast into "null" instead of throwing while the test
        // polls.
        assertTrue(Host.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("402")));
    }

    /**
     * Opens the loss dialog from the done-details screen, fills price 500000 and a description,
     * and submits. It then waits until the backend holds count requests, so count is the running
     * total: 1 after the first call and 2 after the second.
     */
    private void requestCompensation(DetailsGoodsActivity details, int count) throws Exception {
        details.findViewById(R.id.btnReserve).performClick();
        android.app.Dialog loss = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) loss.findViewById(R.id.edt_price)).setText("500000");
        ((android.widget.EditText) loss.findViewById(R.id.edt_desc)).setText("بار آسیب دید");
        loss.findViewById(R.id.btn_submit).performClick();
        assertTrue(Host.runUntil(() -> driver.redress.size() == count));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aDoneLoadsCompensationRequestsAreListedAndEachOpensItsOwnDetails() throws Exception {
        DetailsGoodsActivity details = doneDetails();
        requestCompensation(details, 1);
        requestCompensation(details, 2);
        FreeGoodsMainActivity cargo = Host.open(FreeGoodsMainActivity.class, new Intent(app, FreeGoodsMainActivity.class));
        cargo.tabLayout.getTabAt(0).select();
        // The pager adapter's item 0 is expected to be the list fragment for the tab selected
        // above.
        FreeGoodListFragment2 tab = (FreeGoodListFragment2) ((FreeGoodsMainActivity.FreeGoodsPagerAdapter) cargo.viewPager.getAdapter()).getItem(0);
        // The rows as a phone's screen lays them out, one a request.
        assertTrue(Host.runUntil(() -> tab.items.size() == 2 && ((RecyclerView) tab.getBinding().recyclerView).findViewHolderForAdapterPosition(1) != null));
        ((RecyclerView) tab.getBinding().recyclerView).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second row, position 1, is tapped, and the redress screen opened from it should show
        // only that one request.
        DetailsRedressActivity redress = Host.open(DetailsRedressActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(Host.runUntil(() -> redress.items.size() == 1));
        // After settling, the count is checked again so that a late load adding the other request
        // would fail the test.
        Host.settle();
        assertEquals(1, redress.items.size());
        // The shown submit time must equal RequestedAt of the backend's second request, index 1,
        // matching the tapped row.
        assertEquals(driver.redress.get(1).get("RequestedAt"), redress.items.get(0).getSubmitFullTime());
    }

}
