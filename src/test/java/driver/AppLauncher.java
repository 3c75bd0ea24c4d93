/*
 * run opens the launch activity and then, in 100 ms ticks, advances the main looper. On each tick
 * it follows any started activity intent and any newly shown dialog, and calls shoot for every
 * screen. shoot draws a view tree into a PNG numbered by the shared shots counter, then walks the
 * same tree with printTexts. The tracked activity is shot once more after the loop. The test has
 * no assertions, so it fails only on an exception.
 */
package driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

/**
 * The start command's host (run.sh; the test run leaves it out): starts the backend stand-in and
 * the manifest's content providers, opens the manifest's launcher activity in the Application that
 * the manifest names, lets the main looper and clock run as on a phone, and for each screen or
 * dialog that opens writes a PNG under target/screens/ and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Numbers each shot from 1, because shoot pre-increments it, so the file names sort in the
     * order the screens appeared.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        // Backend and the providers are started before open, so calls made while the first
        // activity is created already reach them.
        Backend.start();
        Host.createProviders();
        Application app = RuntimeEnvironment.getApplication();
        // Null if the manifest has no launcher activity; open then fails at intent.getComponent().
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(intent);
        Dialog dialog = null;
        // Run length comes from the run.seconds system property and defaults to 20. At ten ticks a
        // second, 20 seconds gives 200 passes.
        long seconds = Long.getLong("run.seconds", 20);
        for (int step = 0; step < seconds * 10; step++) {
            // Each tick moves the looper and its clock 100 ms ahead and runs the posted and
            // delayed messages that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A real 20 ms sleep gives worker threads time to post their results before the next
            // tick.
            Thread.sleep(20);
            // Removes one started intent from the queue per tick; a second intent started in the
            // same tick is handled on the next tick.
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent with no component is implicit, for example a dial action. open cannot load
            // a class for it, so the intent is only logged.
            if (next != null && next.getComponent() == null) {
                System.out.println("=== handed to another app: " + next);
            } else if (next != null) {
                // The new activity replaces the tracked one, so the final shot shows the last
                // screen opened.
                activity = open(next);
            }
            // Only the latest dialog is checked. Comparing it with the previous reference shoots
            // each dialog once, and isShowing skips a dialog that is already dismissed.
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown != dialog && shown.isShowing()) {
                dialog = shown;
                shoot("dialog", dialog.getWindow().getDecorView());
            }
        }
        // One last shot of the tracked activity after time runs out, which catches changes made
        // since it opened.
        shoot(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private Activity open(Intent intent) throws Exception {
        // Needs an explicit intent. asSubclass throws ClassCastException if the named class is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, postCreate, resume and visible, so the window has a decor
        // view to measure and draw.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the messages posted during setup before the first shot.
        shadowOf(Looper.getMainLooper()).idle();
        shoot(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private void shoot(String name, View root) throws Exception {
        // For example, the third shot, taken of a dialog, becomes target/screens/3-dialog.png. The
        // counter rises even when nothing is drawn.
        File file = new File("target/screens/" + (++shots) + "-" + name + ".png");
        file.getParentFile().mkdirs();
        // A view that is not laid out has zero size, and createBitmap would throw on it. No PNG is
        // written then, but the name and texts are still printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.out.println("=== " + name + " (" + file + ")");
        printTexts(root);
    }

    private void printTexts(View view) {
        // An INVISIBLE or GONE view stops the walk, so none of its descendants are printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button extend TextView, so their text is printed too; empty text prints
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited depth first in index order, so texts come out in layout-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
