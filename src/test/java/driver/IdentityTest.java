/*
 * Tests the national-code check that the profile tab offers and the form it leads to, against
 * Backend, which Host resets before each test and gives one logged-in driver. askForTheCheck opens
 * the profile tab, confirms the prompt and returns the AuthDialog. check types a code into that
 * dialog, submits it, waits until Backend has recorded a new call and the progress dialog has
 * closed, and returns the screen that the answer started, if any. The tests read each outcome from
 * the started intent's isAuth and melliCode extras, from toasts and dialogs, and from what Backend
 * recorded: calls, registrations, and the driver's verified flag, form and photo count.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import backend.Backend;
import driver.activities.FormAuthActivity;
import driver.sabahbar.R;
import unnamed.AuthDialog;
import unnamed.MessageDialog;
import unnamed.PrefsManager;
import unnamed.ThirdTabFragment;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    /**
     * Backend and the app both know the logged-in driver by this number, and the number is also
     * sent as the form's register mobile.
     */
    private static final String MOBILE = "09120000009";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Backend's record for MOBILE, which is shared with the app under test. Tests set verified on
     * it and read authForm and authPhotos back.
     */
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        // startBackend clears Backend.drivers, so it has to run before loggedIn, or the fresh
        // driver would be wiped.
        Host.startBackend();
        driver = Host.loggedIn(MOBILE);
    }

    private AuthDialog askForTheCheck() {
        ThirdTabFragment tab = Host.hosted(new ThirdTabFragment());
        // Fails early if the link is hidden, instead of clicking a view that the driver could not
        // reach.
        assertEquals(View.VISIBLE, tab.getBinding().txvAuthAgain.getVisibility());
        tab.getBinding().txvAuthAgain.performClick();
        // The first dialog is a yes/no prompt. Confirming it replaces it as the latest dialog with
        // the AuthDialog, hence the cast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        return (AuthDialog) ShadowDialog.getLatestDialog();
    }

    private Intent check(String code) throws Exception {
        AuthDialog dialog = askForTheCheck();
        // The count is taken before submitting so the wait can tell that this submit reached
        // Backend. theChecksOtherAnswers calls check five times, and each call adds to the same
        // list.
        int calls = Backend.calls.size();
        ((EditText) dialog.findViewById(R.id.edt_melli_code)).setText(code);
        dialog.findViewById(R.id.btn_submit).performClick();
        // The wait needs both parts: a recorded call alone may come before the answer is handled
        // on the main thread. settle then gives any screen start time to happen. The method
        // returns null when the answer only showed a toast or a dialog.
        Host.runUntil(() -> Backend.calls.size() > calls && !dialog.progressDialog.isShowing());
        Host.settle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theProfileLinkOpensTheNationalCodeDialogWhichChecksTheLength() throws Exception {
        AuthDialog dialog = askForTheCheck();
        EditText code = dialog.findViewById(R.id.edt_melli_code);
        // Five digits, against the ten of every code the other tests send. The field gets an
        // error, and after settling no verifyNationalCode call may have been made.
        code.setText("12345");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertNotNull(code.getError());
        Host.settle();
        assertFalse(Backend.calls.contains("verifyNationalCode"));
    }

    @Test
    public void aRegisteredCodeWithThisMobileOpensTheFormWithTheRegistersData() throws Exception {
        // For this code Backend answers that it is registered with this mobile, so the form opens
        // with isAuth 1. It shows the register's names and locks the name and code fields.
        Intent form = check("0012345678");
        assertEquals(FormAuthActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, form.getIntExtra("isAuth", -1));
        assertEquals("0012345678", form.getStringExtra("melliCode"));
        FormAuthActivity activity = Host.open(FormAuthActivity.class, form);
        assertEquals("علی", activity.nameInput.getText().toString());
        assertEquals("رضایی", activity.lastNameInput.getText().toString());
        assertFalse(activity.nameInput.isEnabled());
        assertFalse(activity.melliCodeInput.isEnabled());
    }

    @Test
    public void theChecksOtherAnswers() throws Exception {
        // Each code gets a different answer from Backend: 0087654321 leads to isAuth 0 and
        // 0099999999 to isAuth 2. 0011111111 starts no screen and shows a toast starting with the
        // given text, and 0022222222 shows a MessageDialog.
        assertEquals(0, check("0087654321").getIntExtra("isAuth", -1));
        assertEquals(2, check("0099999999").getIntExtra("isAuth", -1));
        assertEquals(null, check("0011111111"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("حساب کاربری شما مشکل دارد"));
        assertEquals(null, check("0022222222"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        // Once the driver is verified, the same registered code from the earlier test starts
        // nothing and only shows a toast ending with the given text.
        driver.verified = true;
        assertEquals(null, check("0012345678"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("تایید شده است."));
    }

    @Test
    public void aCodeMissingFromTheRegisterAsksToRegister() throws Exception {
        // Opens the form directly as check("0099999999") would, with isAuth 2, and skips the
        // dialog.
        Intent intent = new Intent(app, FormAuthActivity.class).putExtra("isAuth", 2).putExtra("melliCode", "0099999999");
        FormAuthActivity activity = Host.open(FormAuthActivity.class, intent);
        assertTrue(Host.runUntil(() -> Backend.registrations.size() == 1 && ShadowDialog.getLatestDialog() instanceof MessageDialog));
        // 1132 is the value that startBackend sets as both the latest and the lowest version.
        assertEquals("1132", Backend.registrations.get(0).get("Version"));
        assertEquals(app.getString(R.string.auth_error), ((TextView) activity.findViewById(R.id.txv_msg)).getText().toString());
    }

    /**
     * Clicks the photo slot, picks the camera from the sheet in the decor view, and takes the
     * capture intent. It then writes a 64x48 JPEG to the path the activity chose for that slot
     * before delivering RESULT_OK. layout_empty_images maps to melliCardImagePath and any other
     * layout to certificateImagePath.
     */
    private void takePhoto(FormAuthActivity activity, int layout) throws Exception {
        activity.findViewById(layout).performClick();
        activity.getWindow().getDecorView().findViewById(R.id.constraintLayout_camera_image).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        String path = layout == R.id.layout_empty_images ? activity.melliCardImagePath : activity.certificateImagePath;
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Host.settle();
    }

    @Test
    public void theFormSendsBothPhotosAndPassesTheCheck() throws Exception {
        // Registers an activity with an ACTION_IMAGE_CAPTURE filter in the DEFAULT category, so
        // the form's camera intent resolves to something.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera.app", "camera.app.Capture"), capture);
        Intent intent = new Intent(app, FormAuthActivity.class).putExtra("isAuth", 1).putExtra("melliCode", "0012345678")
                .putExtra("register", "{\"name\":\"علی\",\"lastName\":\"رضایی\",\"fatherName\":\"حسن\",\"mobile\":\"" + MOBILE + "\"}");
        FormAuthActivity activity = Host.open(FormAuthActivity.class, intent);
        takePhoto(activity, R.id.layout_empty_images);
        String taken = activity.melliCardImagePath;
        // A second camera attempt for the same slot is cancelled. The assertion checks that
        // cancelling keeps the first photo's path.
        activity.findViewById(R.id.layout_empty_images).performClick();
        activity.getWindow().getDecorView().findViewById(R.id.constraintLayout_camera_image).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        Host.settle();
        assertEquals(taken, activity.melliCardImagePath);
        // The certificate comes from the gallery, as a content URI that has no file path column.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The content resolver returns these JPEG bytes for the picked URI. With no file path
        // behind it, the form has to read the image through the stream.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.layout_empty_images2).performClick();
        activity.getWindow().getDecorView().findViewById(R.id.constraintLayout_gallery_image).performClick();
        // The gallery result carries the picked URI as its data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        Host.settle();
        activity.submitButton.performClick();
        // driver.verified turns true only once Backend accepts the form. authPhotos of 2 shows
        // that both the card and the certificate were sent.
        assertTrue(Host.runUntil(() -> driver.verified));
        assertEquals("0012345678", driver.authForm.get("NationalCode"));
        assertEquals(2, driver.authPhotos);
        assertTrue(Host.runUntil(activity::isFinishing));
        // After finishing, the form leaves isAuth stored as true in the prefs.
        assertTrue(PrefsManager.prefs.getBoolean("isAuth", false));
    }
}
