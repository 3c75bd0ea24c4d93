/*
 * Tests the push-message service under Robolectric. A message that carries notification keys must
 * post a notification on the default channel, and tapping it must open the main screen. A
 * data-only message must post nothing. A new token must be saved to preferences, and it must reach
 * the test backend only once a driver is logged in. Each check builds a fresh service through
 * Robolectric's service lifecycle, so onCreate has run before any message or token is delivered.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import driver.activities.MainActivity;
import driver.sabahbar.R;
import driver.services.MyFirebaseMessagingService;
import unnamed.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.startBackend();
    }

    /**
     * Each call creates a new service instance, so the two messages in the first test share only
     * the system notification manager, not any service state.
     */
    private MyFirebaseMessagingService service() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /** A message as the library receives it: its data, and with a title its notification keys. */
    private static RemoteMessage message(String id, String title, String body) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("id", id);
        // A title switches the bundle to the notification form the messaging library parses.
        // Without one, the body is stored as a plain data entry, and that is what makes the second
        // message data-only.
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        } else {
            bundle.putString("body", body);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void aNotificationMessageShowsANotificationThatOpensMainAndADataOnlyOneShowsNone() {
        // The permission is granted up front, so a runtime check on posting notifications cannot
        // be the reason one fails to appear.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service().onMessageReceived(message("7", "Load", "A new load"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The lookup uses 7, the message's "id" data value, so the service is expected to use that
        // value as the notification id.
        Notification shown = shadowOf(manager).getNotification(7);
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.getChannelId());
        assertEquals("Load", shadowOf(shown).getContentTitle().toString());
        assertEquals("A new load", shadowOf(shown).getContentText().toString());
        assertEquals(R.drawable.ic_stat_ic_notification, shown.getSmallIcon().getResId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // A null title with id 8 builds a data-only message, and the assertion below expects no
        // notification under id 8.
        service().onMessageReceived(message("8", null, "data only"));
        assertEquals(null, shadowOf(manager).getNotification(8));
    }

    @Test
    public void aNewTokenIsStoredAndReachesTheBackendOnlyForALoggedInDriver() throws Exception {
        service().onNewToken("push-a");
        assertEquals("push-a", DatabaseHelper.prefs.getString("FTOKEN", ""));
        // Settling lets any queued background work finish before checking that no token upload was
        // attempted while nobody was logged in.
        Host.settle();
        assertFalse(Backend.calls.contains("updateFCMToken"));

        Backend.Driver driver = Host.loggedIn("09120000003");
        service().onNewToken("push-b");
        // The upload is asynchronous, so the test polls until the backend's record for this driver
        // holds the second token.
        assertTrue(Host.runUntil(() -> "push-b".equals(driver.fcmToken)));
    }
}
