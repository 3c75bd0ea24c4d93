/*
 * Tests the profile tab, the account settings screen and the score screen for a logged-in driver
 * whose Backend profile setUp fills with name, phone, province, city and address. profileTab hosts
 * ThirdTabFragment and waits until the name label shows name and family joined by a space, which
 * means the server's profile has arrived. stored reads one column of the first UserInfo row. Edit
 * tests type, save and confirm, then compare Backend's profile, the labels and the table. Two
 * tests stop the server to check the error paths and restart it in finally.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;
import driver.activities.AccountSettings;
import driver.activities.LogInActivity;
import driver.activities.ScoreProfileActivity;
import driver.sabahbar.R;
import unnamed.ConfirmDialog;
import unnamed.DatabaseHelper;
import unnamed.FirstTabFragment;
import unnamed.MessageDialog;
import unnamed.PrefsManager;
import unnamed.ThirdTabFragment;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        Host.startBackend();
        driver = Host.loggedIn("09120000008");
        // Backend sends these values when the app asks for the profile. The tests compare the
        // labels and the UserInfo table against them.
        Map<String, Object> profile = driver.profile;
        profile.put("Name", "علی");
        profile.put("Family", "رضایی");
        profile.put("Phone", "02144445555");
        profile.put("StateTitle", "تهران");
        profile.put("StateCode", "1");
        profile.put("CityTitle", "ری");
        profile.put("CityCode", "102");
        profile.put("Address", "خیابان آزادی");
    }

    private ThirdTabFragment profileTab() throws Exception {
        ThirdTabFragment tab = Host.hosted(new ThirdTabFragment());
        assertTrue(Host.runUntil(() -> "علی رضایی".equals(tab.getBinding().lblName.getText().toString())));
        return tab;
    }

    /**
     * Host.loggedIn inserts one UserInfo row, and this method reads the first. The column name is
     * pasted into the SQL, so callers pass fixed names only. With no row, getString fails.
     */
    private static String stored(String column) {
        Cursor cursor = DatabaseHelper.database.rawQuery("SELECT " + column + " FROM UserInfo", null);
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        return value;
    }

    @Test
    public void profileTabShowsTheServersProfileAndStoresIt() throws Exception {
        ThirdTabFragment tab = profileTab();
        assertEquals("02144445555", tab.getBinding().lblPhone.getText().toString());
        assertEquals("ری", tab.getBinding().csCity.getText().toString());
        assertEquals("خیابان آزادی", stored("Address"));
    }

    /**
     * The first click turns on editing and enables the phone field. The second sends the change.
     * The wait covers Backend's profile and then the confirmation dialog, whose btnSubmit closes
     * it. The checks cover the labels, the table and the unchanged name.
     */
    private void saveEdit(ThirdTabFragment tab, String phone, String address) throws Exception {
        tab.getBinding().btnEditProfile.performClick();
        assertTrue(tab.getBinding().lblPhone.isEnabled());
        tab.getBinding().lblPhone.setText(phone);
        tab.getBinding().lblAddress.setText(address);
        tab.getBinding().btnEditProfile.performClick();
        assertTrue(Host.runUntil(() -> phone.equals(driver.profile.get("Phone"))));
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals(phone, tab.getBinding().lblPhone.getText().toString());
        assertEquals(address, tab.getBinding().lblAddress.getText().toString());
        assertEquals(phone, stored("Phone"));
        assertEquals(address, stored("Address"));
        assertEquals("علی", stored("Name"));
        assertEquals("علی رضایی", tab.getBinding().lblName.getText().toString());
    }

    @Test
    public void editingChecksTheFieldsThenSendsAndKeepsThemTwiceWithTheNameUnchanged() throws Exception {
        ThirdTabFragment tab = profileTab();
        assertFalse(tab.getBinding().lblPhone.isEnabled());
        tab.getBinding().btnEditProfile.performClick();
        // "0214" is too short a phone, so saving shows the pleasefill toast. btnBack then ends
        // that edit so saveEdit starts from the viewing state it expects.
        tab.getBinding().lblPhone.setText("0214");
        tab.getBinding().btnEditProfile.performClick();
        assertEquals(app.getString(R.string.pleasefill), ShadowToast.getTextOfLatestToast());
        tab.getBinding().btnBack.performClick();
        saveEdit(tab, "02188889999", "میدان انقلاب");
        // Saving the phone and address keeps the city code that setUp gave.
        assertEquals("102", driver.profile.get("CityCode"));
        saveEdit(tab, "02133332222", "خیابان ولیعصر");
        assertEquals("علی", driver.profile.get("Name"));
    }

    @Test
    public void leavingDeactivatesTheDriverAndOpensLogin() throws Exception {
        ThirdTabFragment tab = profileTab();
        tab.getBinding().btnExit.performClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        // Leaving clears the driver's token in Backend, then opens login and removes the stored
        // token.
        assertTrue(Host.runUntil(() -> driver.token == null));
        Intent next = Host.nextStarted();
        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PrefsManager.getInstance().hasKey("token"));
    }

    @Test
    public void aRefreshWithoutTheServerShowsAnErrorAndStopsTheSpinner() throws Exception {
        ThirdTabFragment tab = profileTab();
        Backend.stop();
        try {
            // SwipeRefreshLayout exposes no public way to fire its listener, so the test reads the
            // private field. setRefreshing(true) does not notify the listener, so the test calls
            // onRefresh itself.
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            tab.getBinding().swipeRefresh.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(tab.getBinding().swipeRefresh)).onRefresh();
            assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog));
            assertFalse(tab.getBinding().swipeRefresh.isRefreshing());
        } finally {
            // Restarts Backend even when an assertion above fails.
            Host.startBackend();
        }
    }

    @Test
    public void leavingWithoutTheServerShowsAnError() throws Exception {
        ThirdTabFragment tab = profileTab();
        Backend.stop();
        try {
            tab.getBinding().btnExit.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog));
            // A failed leave keeps the stored login.
            assertTrue(PrefsManager.getInstance().hasKey("token"));
        } finally {
            Host.startBackend();
        }
    }

    @Test
    public void accountSettingsShowsAndSavesTheProfileWithTheChosenProvincesCity() throws Exception {
        AccountSettings settings = Host.open(AccountSettings.class, new Intent(app, AccountSettings.class));
        assertTrue(Host.runUntil(() -> "02144445555".equals(settings.phoneInput.getText().toString())));
        settings.editProfileButton.performClick();
        settings.phoneInput.setText("02177776666");
        settings.stateSpinner.performClick();
        ((android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.CustomSpinner_lstRoot)).performItemClick(null, 1, 1);
        assertEquals("اصفهان", settings.stateSpinner.getText().toString());
        assertEquals("اصفهان", settings.citySpinner.getText().toString());
        settings.editProfileButton.performClick();
        assertTrue(Host.runUntil(() -> "02177776666".equals(driver.profile.get("Phone"))));
        assertEquals("201", driver.profile.get("CityCode"));
        assertTrue(Host.runUntil(() -> "02177776666".equals(stored("Phone"))));
        // The test expects loadingDialog to still be showing after the save has reached Backend
        // and the table.
        assertTrue(settings.loadingDialog.isShowing());
    }

    @Test
    public void scoreTabOpensTheDriversScores() throws Exception {
        // One score entry, so the score list must end with exactly one item.
        driver.scores.add(Map.of("Company", "باربری البرز", "Rating", 4.5, "Comment", "خوش قول", "Date", "1405/09/20"));
        FirstTabFragment tab = Host.hosted(new FirstTabFragment());
        tab.requireView().findViewById(R.id.btnShowScores).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScoreProfileActivity.class.getName(), next.getComponent().getClassName());
        ScoreProfileActivity scores = Host.open(ScoreProfileActivity.class, next);
        assertTrue(Host.runUntil(() -> scores.recyclerView.getAdapter() != null && scores.recyclerView.getAdapter().getItemCount() == 1));
    }
}
