/*
 * Drives the vehicle list and vehicle form against Backend with driver 09120000007 logged in. owns
 * seeds vehicles into the driver's map, fleet shows VehicleListFragment in MainActivity's
 * container, and shown waits for getMyVehicles to fill it. localRows counts rows in the local
 * Vehicle table. The tests check that fetched vehicles, and vehicles that are added, edited,
 * deleted or enabled, appear in Backend, in the table and in the list.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;
import driver.activities.MainActivity;
import driver.sabahbar.R;
import unnamed.DatabaseHelper;
import unnamed.VehicleFormDialog;
import unnamed.VehicleListFragment;

@RunWith(RobolectricTestRunner.class)
public class FleetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend.Driver driver;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.startBackend();
        driver = Host.loggedIn("09120000007");
        // Empties the local table, so localRows counts only the rows this test produces.
        DatabaseHelper.database.delete("Vehicle", null, null);
    }

    /**
     * Builds one vehicle from Backend field names, with every size field set to 2, and keys it in
     * driver.vehicles by its smart number. Selected 1 marks the vehicle that is enabled.
     */
    private void owns(String number, int selected) {
        Map<String, Object> vehicle = new LinkedHashMap<>();
        for (String key : new String[]{"Width", "Height", "Capacity", "Height_136", "Height_6", "Height_collapse", "Height_roll", "Height_glass", "Height_tube"}) {
            vehicle.put(key, "2");
        }
        vehicle.put("VehicleSmartNumber", number);
        vehicle.put("CarTag", "12ب345");
        vehicle.put("CarTagSeries", "11");
        vehicle.put("VehicleCapacityID", "4");
        vehicle.put("VehicleCapacityName", "کامیون تا 10 تن");
        vehicle.put("VehicleLoaderTypeID", "8");
        vehicle.put("VehicleLoaderTypeName", "کفی");
        vehicle.put("Vin", "VIN" + number);
        vehicle.put("Selected", selected);
        driver.vehicles.put(number, vehicle);
    }

    private VehicleListFragment fleet() throws Exception {
        activity = Host.open(MainActivity.class, new Intent(app, MainActivity.class));
        // commitNow runs the replace at once, so shown finds the new fragment by container id.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, new VehicleListFragment()).commitNow();
        return shown();
    }

    private VehicleListFragment shown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        VehicleListFragment fleet = (VehicleListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        // The list counts as loaded once refreshing has stopped, getMyVehicles has been called,
        // and the adapter has one row per Backend vehicle. For an empty fleet that means zero
        // rows.
        assertTrue(Host.runUntil(() -> !fleet.swipeRefresh.isRefreshing() && Backend.calls.contains("getMyVehicles")
                && fleet.recyclerView.getAdapter().getItemCount() == driver.vehicles.size()));
        // A second idle lets the RecyclerView lay out the bound rows before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return fleet;
    }

    /**
     * where is pasted into the SQL and values bind its ? placeholders. localRows("1") counts every
     * row, because WHERE 1 is always true.
     */
    private static int localRows(String where, String... values) {
        Cursor cursor = DatabaseHelper.database.rawQuery("SELECT * FROM Vehicle WHERE " + where, values);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void myVehiclesComeFromTheBackendIntoTheTableAndTheList() throws Exception {
        owns("1234567", 1);
        // Height 2.05 replaces the default 2. With width 2, the dimensions label reads 2.05 * 2.
        driver.vehicles.get("1234567").put("Height", "2.05");
        VehicleListFragment fleet = fleet();
        assertEquals(1, fleet.recyclerView.getAdapter().getItemCount());
        assertEquals("2.05 * 2", ((TextView) Host.row(fleet.recyclerView, 0).findViewById(R.id.lblDimentions)).getText().toString());
        // The fetched vehicle is also written to the table with Selected 1.
        assertEquals(1, localRows("VehicleSmartNumber = ? AND Selected = 1", "1234567"));
        TextView plate = Host.row(fleet.recyclerView, 0).findViewById(R.id.lblCarTag);
        // Plate 12ب345 with series 11 is shown as 345ب12-11.
        assertEquals("345ب12-11", plate.getText().toString());
    }

    @Test
    public void noVehiclesShowTheEmptyView() throws Exception {
        VehicleListFragment fleet = fleet();
        // With no vehicles, the view that prompts to add one is visible.
        assertEquals(View.VISIBLE, fleet.noDataAddView.getVisibility());
    }

    private VehicleFormDialog openForm(VehicleListFragment fleet) {
        fleet.requireView().findViewById(R.id.fabAddVehicle).performClick();
        fleet.requireView().findViewById(R.id.fabAddVehicle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // get throws NoSuchElementException if no form fragment was added.
        return (VehicleFormDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VehicleFormDialog).findFirst().get();
    }

    /**
     * A number that is not 7 digits is submitted with searchButton and fails locally. A 7-digit
     * number starts the lookup by itself, so the helper waits for a new getVehicleBySmartNumber
     * call and for the progress dialog to close.
     */
    private static void search(VehicleFormDialog form, String number) throws Exception {
        // Counted before typing, so a search for a number already searched still counts as a new
        // call.
        int searches = java.util.Collections.frequency(Backend.calls, "getVehicleBySmartNumber");
        form.smartNumberInput.setText(number);
        if (number.length() != 7) {
            form.searchButton.performClick();
        } else {
            assertTrue(Host.runUntil(() -> java.util.Collections.frequency(Backend.calls, "getVehicleBySmartNumber") > searches
                    && !form.progressDialog.isShowing()));
        }
    }

    @Test
    public void aVehicleIsFoundInTheRegisterAddedAndListed() throws Exception {
        VehicleListFragment fleet = fleet();
        VehicleFormDialog form = openForm(fleet);
        // Next stays hidden until a vehicle is found.
        assertFalse(form.requireView().findViewById(R.id.btnNext).isShown());
        search(form, "123");
        // A 3-digit number sets an error and never reaches Backend.
        assertNotNull(form.smartNumberParent.getError());
        assertFalse(Backend.calls.contains("getVehicleBySmartNumber"));
        search(form, "9999999");
        // 9999999 is not registered, so the error is the vehicle_notfound string.
        assertEquals(app.getString(R.string.vehicle_notfound), form.smartNumberParent.getError().toString());
        search(form, "1234567");
        assertEquals(View.VISIBLE, form.contentLayout.getVisibility());
        assertTrue(form.requireView().findViewById(R.id.btnNext).isShown());
        // The vehicle found fills the capacity and loader spinners, with tags 4 and 8.
        assertEquals("4", form.capacitySpinner.getTag().toString());
        assertEquals("8", form.loaderSpinner.getTag().toString());

        // Next with capacity, width and height empty sends no AddMyVehicle.
        form.requireView().findViewById(R.id.btnNext).performClick();
        assertFalse(Backend.calls.contains("AddMyVehicle"));
        form.capacityInput.setText("10");
        form.widthInput.setText("2.5");
        form.heightInput.setText("3");
        form.requireView().findViewById(R.id.btnNext).performClick();
        assertTrue(Backend.calls.toString(), Host.runUntil(() -> driver.vehicles.containsKey("1234567")));
        // The typed capacity 10 is stored as a string.
        assertEquals("10", driver.vehicles.get("1234567").get("Capacity"));
        assertTrue(Host.runUntil(() -> localRows("VehicleSmartNumber = ?", "1234567") == 1));
        // btnSubmit on the result dialog closes it and removes the form; the list then shows the
        // added vehicle.
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isAdded());
        assertEquals(1, shown().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anEnabledVehicleIsEdited() throws Exception {
        owns("1234567", 1);
        VehicleListFragment fleet = fleet();
        Host.row(fleet.recyclerView, 0).findViewById(R.id.btnEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VehicleFormDialog form = (VehicleFormDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VehicleFormDialog).findFirst().get();
        // Only the width changes, and both Backend and the local table must end with 2.8.
        form.widthInput.setText("2.8");
        form.requireView().findViewById(R.id.btnNext).performClick();
        assertTrue(Host.runUntil(() -> "2.8".equals(driver.vehicles.get("1234567").get("Width"))));
        assertTrue(Host.runUntil(() -> localRows("Width = ?", "2.8") == 1));
    }

    @Test
    public void aVehicleIsDeletedAfterConfirming() throws Exception {
        owns("1234567", 1);
        VehicleListFragment fleet = fleet();
        Host.row(fleet.recyclerView, 0).findViewById(R.id.btnDelete).performClick();
        // button1 is the alert's positive button. Confirming empties Backend, the table and the
        // list.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(Host.runUntil(() -> driver.vehicles.isEmpty()));
        assertTrue(Host.runUntil(() -> localRows("1") == 0));
        assertEquals(0, fleet.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aDisabledVehicleBecomesTheActiveOne() throws Exception {
        owns("1234567", 1);
        owns("7654321", 0);
        VehicleListFragment fleet = fleet();
        // Row order is not assumed: the adapter's first vehicle decides which row holds 7654321.
        int disabled = ((unnamed.VehicleAdapter) fleet.recyclerView.getAdapter()).vehicles.get(0).smartNumber.equals("7654321") ? 0 : 1;
        Host.row(fleet.recyclerView, disabled).findViewById(R.id.btnEnableVehicle).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Enabling sets Selected for 7654321 to Integer 1 in Backend and to 1 in the table, and
        // 1234567 loses Selected in the table.
        assertTrue(Host.runUntil(() -> Integer.valueOf(1).equals(driver.vehicles.get("7654321").get("Selected"))));
        assertTrue(Host.runUntil(() -> localRows("VehicleSmartNumber = ? AND Selected = 1", "7654321") == 1));
        assertEquals(0, localRows("VehicleSmartNumber = ? AND Selected = 1", "1234567"));
    }
}
