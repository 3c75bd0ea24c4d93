/*
 * Covers the busiest-routes list and the special-service form against the test backend, with a
 * driver logged in before each test. routes(type) opens the route screen with a "type" extra and
 * waits until rows arrive or the progress dialog closes, so one helper serves both a filled list
 * and an unreachable backend. The special-service tests pick entries from custom spinner dialogs
 * and check what the backend stored. They also check that a success dialog closes the screen, or
 * that a 400 error leaves it open with nothing stored. Tests that stop the backend start it again
 * in finally, so later tests find it running.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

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
import driver.activities.AddSpecialServices;
import driver.activities.ShowRouteActivity;
import driver.sabahbar.R;
import unnamed.MessageDialog;

@RunWith(RobolectricTestRunner.class)
public class RoutesAndServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        Host.startBackend();
        driver = Host.loggedIn("09120000005");
    }

    private ShowRouteActivity routes(int type) throws Exception {
        ShowRouteActivity activity = Host.open(ShowRouteActivity.class, new Intent(app, ShowRouteActivity.class).putExtra("type", type));
        // The second condition ends the wait when loading fails: an empty adapter whose progress
        // dialog has closed.
        assertTrue(Host.runUntil(() -> activity.routeAdapter.getItemCount() > 0 || !activity.progressDialog.isShowing()));
        return activity;
    }

    @Test
    public void theBusiestRoutesScreenShowsEachRouteAndItsCount() throws Exception {
        ShowRouteActivity roundTrips = routes(2);
        assertEquals("پربارترین مسیر های رفت و برگشتی", roundTrips.toolbar.getTitle().toString());
        RecyclerView list = roundTrips.findViewById(R.id.recycler);
        // Measuring and then laying out at 720 by 2400 gives the RecyclerView a size, so it
        // creates child rows; without this getChildCount would count none.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2400);
        assertEquals(2, list.getChildCount());
        assertEquals("اصفهان ← تهران", ((TextView) list.getChildAt(0).findViewById(R.id.txv_route)).getText().toString());
        // The count text is built from the route_count resource with 2, so the assertion follows
        // whatever wording the resource holds.
        assertEquals(app.getString(R.string.route_count, 2), ((TextView) list.getChildAt(0).findViewById(R.id.txv_count)).getText().toString());
    }

    @Test
    public void routesThatCannotBeReachedShowTheConnectionError() throws Exception {
        // With the backend stopped the route request cannot connect, and the screen is expected to
        // show its connection-error toast.
        Backend.stop();
        try {
            routes(3);
            assertTrue(Host.runUntil(() -> "خطا در بر قراری ارتباط با سرور".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            // Restarting in finally keeps a failed assertion from leaving the backend down for
            // later tests.
            Host.startBackend();
        }
    }

    @Test
    public void aSpecialServiceIsSentAndStoredThenTheScreenCloses() throws Exception {
        AddSpecialServices activity = Host.open(AddSpecialServices.class, new Intent(app, AddSpecialServices.class).putExtra("type", 4));
        activity.originSpinner.performClick();
        ListView states = ShadowDialog.getLatestDialog().findViewById(R.id.CustomSpinner_lstRoot);
        // The origin list is clicked directly at position 0; the spinners below use Host.pickFrom
        // with positions 1, 3 and 0.
        states.performItemClick(null, 0, 0);
        activity.destinationSpinner.performClick();
        Host.pickFrom(ShadowDialog.getLatestDialog(), 1);
        activity.vehicleCapacitySpinner.performClick();
        Host.pickFrom(ShadowDialog.getLatestDialog(), 3);
        activity.vehicleLoaderSpinner.performClick();
        Host.pickFrom(ShadowDialog.getLatestDialog(), 0);
        activity.continueButton.performClick();

        assertTrue(Host.runUntil(() -> driver.specialServices.size() == 1));
        Map<String, String> sent = driver.specialServices.get(0);
        assertEquals("1", sent.get("Origin"));
        // In these two cases the stored value is one above the picked position: origin position 0
        // is sent as "1" and capacity position 3 as "4".
        assertEquals("4", sent.get("Capacity"));
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog));
        // Tapping OK on the success message dialog is what finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(Host.runUntil(activity::isFinishing));
    }

    @Test
    public void aRefusedSpecialServiceShowsTheErrorAndStays() throws Exception {
        AddSpecialServices activity = Host.open(AddSpecialServices.class, new Intent(app, AddSpecialServices.class).putExtra("type", 4));
        // Continue is pressed with no spinner chosen, and the backend's refusal shows as "400" in
        // the message dialog's title.
        activity.continueButton.performClick();
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog));
        assertEquals("خطا 400", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txv_title)).getText().toString());
        assertTrue(driver.specialServices.isEmpty());
        assertTrue(!activity.isFinishing());
    }
}
