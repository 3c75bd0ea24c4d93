/*
 * Exercises the launcher screen's startup sequence. It checks the welcome text and the routing to
 * login or main, and update prompts driven by backend version numbers. It also covers a warning
 * for forbidden installed packages, offering a crash log from an earlier crash, the per-version
 * changelog and a server status other than running. setUp stores 1132 as APP_VERSION so the
 * changelog counts as already seen, and tests change Backend's static fields before launch() to
 * pick a path. launch() also checks that the package's launch intent targets the startup screen,
 * so each test starts where a launcher tap would.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import driver.activities.LogInActivity;
import driver.activities.MainActivity;
import driver.activities.StartupActivity;
import driver.sabahbar.R;
import unnamed.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.startBackend();
        // 1132 is the version the changelog test expects to be saved, so with it stored the
        // changelog dialog does not cover the dialogs other tests look for.
        DatabaseHelper.prefs.edit().putInt("APP_VERSION", 1132).apply();
    }

    private StartupActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartupActivity.class.getName(), launcher.getComponent().getClassName());
        return Host.open(StartupActivity.class, launcher);
    }

    private AlertDialog alert() throws InterruptedException {
        // Polls for an alert and then returns the latest dialog cast to AlertDialog, and callers
        // read its message and buttons.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void launcherWelcomesThenOpensLoginWithoutToken() throws Exception {
        StartupActivity activity = launch();
        assertEquals(activity.getString(R.string.welcome), ((TextView) activity.findViewById(R.id.lblWelcome)).getText().toString());
        // With no stored login token, the next started activity must be the login screen.
        assertEquals(LogInActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void storedTokenOpensMainAndUploadsThePushToken() throws Exception {
        Backend.Driver driver = Host.loggedIn("09120000001");
        // The push token is stored before launch, so the startup path for a logged-in driver can
        // upload it to the backend.
        DatabaseHelper.prefs.edit().putString("FTOKEN", "push-1").apply();
        launch();
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(Host.runUntil(() -> "push-1".equals(driver.fcmToken)));
    }

    @Test
    public void optionalUpdateDownloadsTheLinkAndHandsItToTheInstaller() throws Exception {
        // The latest version 1133 is above the installed 1132 while the lowest stays unchanged,
        // which gives the cancelable, optional update dialog.
        Backend.latestVersion = 1133;
        launch();
        AlertDialog dialog = alert();
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.update_notforce), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = Host.nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The positive button downloads the update to DatabaseHelper.apkPath, where the body "APK
        // 1133" is expected, and starts an install intent with the package-archive MIME type.
        assertEquals("APK 1133", new String(Files.readAllBytes(new File(DatabaseHelper.apkPath).toPath())));
    }

    @Test
    public void forcedUpdateBlocksAndExitLeaves() throws Exception {
        // Raising the lowest version to 1133 puts the installed 1132 below the minimum, so the
        // dialog cannot be cancelled and its negative button finishes the screen.
        Backend.lowestVersion = 1133;
        Backend.latestVersion = 1133;
        StartupActivity activity = launch();
        AlertDialog dialog = alert();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.update_force), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(Host.runUntil(activity::isFinishing));
    }

    @Test
    public void forbiddenInstalledAppShowsTheServersWarning() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.forbidden";
        // Registering the package with the shadow package manager lets the installed-apps check
        // find it. The server's message is then shown and no next activity is started.
        shadowOf(app.getPackageManager()).installPackage(other);
        Backend.forbiddenApps.add("com.example.forbidden");
        Backend.forbiddenAppsMessage = "remove it";
        launch();
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("remove it", ((TextView) dialog.findViewById(R.id.lblMessage)).getText().toString());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forbiddenAppThatIsNotInstalledLeavesTheUpdateToItsBranch() throws Exception {
        // The forbidden package is not installed, so startup continues to the version check and
        // shows the forced-update message.
        Backend.forbiddenApps.add("org.example.absent");
        Backend.lowestVersion = 1133;
        Backend.latestVersion = 1133;
        launch();
        assertEquals(app.getString(R.string.update_force), ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void crashLogIsOfferedOnTheNextStartAndSent() throws Exception {
        // An exception left uncaught on another thread, joined before launch, produces the crash
        // whose log the next launch is expected to offer.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.chSendLog));
        // The dialog's btnLogin button sends the log. The backend must receive exactly one log
        // containing "boom", followed by the log-sent toast.
        dialog.findViewById(R.id.btnLogin).performClick();
        assertTrue(Host.runUntil(() -> Backend.logs.size() == 1));
        assertTrue(Backend.logs.get(0).contains("boom"));
        assertTrue(Host.runUntil(() -> app.getString(R.string.log_sent).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void changelogShowsOncePerVersion() throws Exception {
        // Removing APP_VERSION makes the changelog show. Its OK button saves 1132, and after
        // ShadowDialog.reset a second launch must show no dialog at all.
        DatabaseHelper.prefs.edit().remove("APP_VERSION").apply();
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnOKlog).performClick();
        assertEquals(1132, DatabaseHelper.prefs.getInt("APP_VERSION", 0));
        ShadowDialog.reset();
        launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverStatusOtherThanRunningIsReported() throws Exception {
        // Any status value other than the running one is expected to end in the connection-error
        // toast.
        Backend.status = "0";
        launch();
        assertTrue(Host.runUntil(() -> app.getString(R.string.ConnectionError).equals(ShadowToast.getTextOfLatestToast())));
    }
}
