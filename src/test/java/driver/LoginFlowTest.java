/*
 * Tests the login path from entering the mobile number, through the one-time code screen, to the
 * main screen's tabs and home cards. Each test starts with a fresh Backend and RECEIVE_SMS
 * granted. otpFor sets the code Backend holds for MOBILE and opens OtpActivity, and type fills its
 * four boxes one digit each. Results are read from the started intents and services, from dialogs,
 * and from the stored token, mobile and UserInfo row.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;
import driver.activities.AddSpecialServices;
import driver.activities.FreeGoodsMainActivity;
import driver.activities.LogInActivity;
import driver.activities.MainActivity;
import driver.activities.OtpActivity;
import driver.activities.ShowRouteActivity;
import driver.sabahbar.R;
import driver.services.CountDownServiceSMS;
import unnamed.DatabaseHelper;
import unnamed.MainMenuFragment;
import unnamed.MessageDialog;
import unnamed.MessageFragment;
import unnamed.PrefsManager;
import unnamed.WalletFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static final String MOBILE = "09120000002";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.startBackend();
        // Granted before any screen opens, so every test runs as if the driver had allowed SMS.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECEIVE_SMS);
    }

    private OtpActivity otpFor(String code) {
        // computeIfAbsent keeps an existing record and only replaces its code. Typing this code or
        // another decides which answer the tests get.
        Backend.drivers.computeIfAbsent(MOBILE, Backend.Driver::new).code = code;
        Intent intent = new Intent(app, OtpActivity.class).putExtra("mobile", MOBILE);
        return Host.open(OtpActivity.class, intent);
    }

    /**
     * substring(i, i + 1) puts one character in each box, so "1234" becomes "1", "2", "3", "4". A
     * code shorter than four characters throws.
     */
    private static void type(OtpActivity activity, String code) {
        EditText[] boxes = {activity.codeInput1, activity.codeInput2, activity.codeInput3, activity.codeInput4};
        for (int i = 0; i < 4; i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void loginSendsOnlyAMobileNumberAndOpensTheCodeScreen() throws Exception {
        LogInActivity activity = Host.open(LogInActivity.class, new Intent(app, LogInActivity.class));
        EditText number = activity.findViewById(R.id.txtMelliCode);
        // Ten digits with no leading zero. Next must neither start a screen nor call Backend, even
        // after settling.
        number.setText("9120000002");
        activity.findViewById(R.id.btnNext).performClick();
        Host.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(Backend.calls.isEmpty());

        number.setText(MOBILE);
        activity.findViewById(R.id.btnNext).performClick();
        // With the full eleven-digit MOBILE, Next opens the code screen, and Backend has made a
        // four-character code for it.
        Intent next = Host.nextStarted();
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MOBILE, next.getStringExtra("mobile"));
        assertEquals(4, Backend.drivers.get(MOBILE).code.length());
    }

    @Test
    public void theRightCodeStoresTheLoginAndOpensMain() throws Exception {
        OtpActivity activity = otpFor("1234");
        // The title shows MOBILE written in Persian digits.
        assertTrue(((TextView) activity.findViewById(R.id.txtTitlePhoneNumber)).getText().toString().contains("۰۹۱۲۰۰۰۰۰۰۲"));
        assertTrue(activity.codeInput1.length() == 0);
        // No submit click follows: filling the fourth box alone must lead to MainActivity.
        type(activity, "1234");
        Intent next = Host.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored token must equal the one Backend issued. UserInfo must hold a row with this
        // mobile.
        assertEquals(Backend.drivers.get(MOBILE).token, PrefsManager.getInstance().getString("token"));
        assertEquals(MOBILE, PrefsManager.getInstance().getString("mobile"));
        Cursor row = DatabaseHelper.database.rawQuery("SELECT Mobile FROM UserInfo", null);
        assertTrue(row.moveToFirst());
        assertEquals(MOBILE, row.getString(0));
        row.close();
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        OtpActivity activity = otpFor("1234");
        type(activity, "4321");
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog));
        assertEquals("کد وارد شده صحیح نیست", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txv_msg)).getText().toString());
        // A wrong code stores no login.
        assertFalse(PrefsManager.getInstance().hasKey("token"));
    }

    @Test
    public void theCountdownEnablesResendWhichAsksForANewCode() throws Exception {
        OtpActivity activity = otpFor("1234");
        // Robolectric records started services without running them, so the test builds
        // CountDownServiceSMS from the recorded intent itself.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CountDownServiceSMS.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(CountDownServiceSMS.class, service).create();
        Button resend = activity.findViewById(R.id.btn_resendSms);
        // The button is still disabled at 10 s and enabled at 185 s, so the countdown ends
        // somewhere in that window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(resend.isEnabled());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(175));
        assertTrue(resend.isEnabled());
        assertEquals(activity.getString(R.string.GetNewCodeNP), resend.getText().toString());

        resend.performClick();
        // Resending replaces the code in Backend, disables the button again and starts a new
        // countdown service.
        assertTrue(Host.runUntil(() -> !"1234".equals(Backend.drivers.get(MOBILE).code)));
        assertTrue(Host.runUntil(() -> !resend.isEnabled()));
        assertEquals(CountDownServiceSMS.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void anSmsTheDriverConsentsToFillsTheCode() throws Exception {
        OtpActivity activity = otpFor("1234");
        Intent consent = new Intent("consent");
        Bundle extras = new Bundle();
        // Status code 0 is success in Play services. The consent intent is the screen the app is
        // expected to ask for.
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(0));
        extras.putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        app.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED").putExtras(extras));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The consent start is recorded both on the activity, as a start for result, and on the
        // application, so each queue is checked.
        assertEquals("consent", shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: 1234"));
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void changeNumberGoesBackToLogin() {
        OtpActivity activity = otpFor("1234");
        activity.findViewById(R.id.btnChangePhoneNumber).performClick();
        assertEquals(LogInActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Idles the main looper so pending fragment transactions commit before the container is read.
     */
    private static Fragment shown(FragmentActivity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    @Test
    public void mainOpensOnHomeAndEachTabOpensItsFragment() throws Exception {
        // The driver has to be logged in before MainActivity opens.
        Host.loggedIn(MOBILE);
        MainActivity activity = Host.open(MainActivity.class, new Intent(app, MainActivity.class));
        assertTrue(shown(activity) instanceof MainMenuFragment);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.tab_messages);
        assertTrue(shown(activity) instanceof MessageFragment);
        navigation.setSelectedItemId(R.id.tab_wallet);
        assertTrue(shown(activity) instanceof WalletFragment);
        navigation.setSelectedItemId(R.id.tab_profile);
        assertTrue(shown(activity) instanceof MainActivity.ProfileTabs);
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        Host.loggedIn(MOBILE);
        MainActivity activity = Host.open(MainActivity.class, new Intent(app, MainActivity.class));
        shown(activity);
        // The three arrays line up by index: card i opens screens[i] with type extra types[i]. For
        // example, card2 opens ShowRouteActivity with type 2. -1 is the getIntExtra default, so
        // card1's intent must carry no type. Each getNextStartedActivity consumes one intent, so
        // every iteration sees only its own click.
        int[] cards = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5};
        Class<?>[] screens = {FreeGoodsMainActivity.class, ShowRouteActivity.class, ShowRouteActivity.class, ShowRouteActivity.class, AddSpecialServices.class};
        int[] types = {-1, 2, 1, 3, 4};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra("type", -1));
        }
    }
}
