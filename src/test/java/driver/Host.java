package driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the phone does for the tests: the backend stand-in, the clock, started activities. */
final class Host {
    private Host() {
    }

    /**
     * Starts the backend stand-in with its first state (no drivers, version 1132 current), and the
     * manifest's content providers, as a phone creates them when the app starts.
     */
    static void startBackend() throws Exception {
        createProviders();
        Backend.start();
        Backend.drivers.clear();
        Backend.lastViewer = null;
        Backend.logs.clear();
        Backend.calls.clear();
        Backend.comments.clear();
        Backend.registrations.clear();
        Backend.forbiddenApps.clear();
        Backend.latestVersion = 1132;
        Backend.lowestVersion = 1132;
        Backend.status = "1";
        // FileProvider keeps each authority's roots across tests, but each test has its own folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Creates each content provider that the manifest declares, as a phone does at the app's start. */
    static void createProviders() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class)).create(info);
        }
    }

    /** A driver who has logged in: the backend knows them and the app stores their login. */
    static Backend.Driver loggedIn(String mobile) {
        Backend.Driver driver = Backend.drivers.computeIfAbsent(mobile, Backend.Driver::new);
        driver.token = "token-" + mobile;
        unnamed.PrefsManager.getInstance().save("token", driver.token);
        unnamed.PrefsManager.getInstance().save("mobile", mobile);
        android.content.ContentValues row = new android.content.ContentValues();
        for (String column : new String[]{"MelliCode", "Name", "Family", "Phone", "Address", "Image", "StateTitle", "StateCode", "CityTitle", "CityCode"}) {
            row.put(column, "");
        }
        row.put("Mobile", mobile);
        unnamed.DatabaseHelper.database.insert("UserInfo", null, row);
        return driver;
    }

    /** Lets the main looper and clock run, with time for the network, until done or 20 s passed. */
    static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** Lets the clock and the network run for about a second. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(40);
        }
    }

    /** The next activity that the app starts, once the clock has run to it. */
    static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Picks the row at position in a searchable picker's dialog: ticks its box and closes, or taps it. */
    static void pickFrom(android.app.Dialog dialog, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(driver.sabahbar.R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        android.widget.CheckBox box = row.findViewById(driver.sabahbar.R.id.checkBox);
        if (box != null) {
            box.performClick();
            dialog.findViewById(driver.sabahbar.R.id.button_dismiss).performClick();
        } else {
            row.performClick();
        }
    }

    /** A fragment shown in the main screen's container, as the bottom bar's tabs show theirs. */
    static <T extends androidx.fragment.app.Fragment> T hosted(T fragment) {
        driver.activities.MainActivity activity = open(driver.activities.MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), driver.activities.MainActivity.class));
        activity.getSupportFragmentManager().beginTransaction().replace(driver.sabahbar.R.id.mainContainer, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The row at position of a list, laid out on a tall screen. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
