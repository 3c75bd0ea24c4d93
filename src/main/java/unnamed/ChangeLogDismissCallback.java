/*
 * Handles two callbacks for one owner. A failed log upload shows a connection-error toast on the
 * startup screen. The SMS consent result fills the OTP screen's four code boxes, one digit each.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import driver.activities.OtpActivity;
import driver.activities.StartupActivity;
import driver.sabahbar.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Kind 6: the crash logs could not be sent. Kind 5: the SMS that the driver let the app read;
 * its four-digit code fills the code boxes.
 */
public final class ChangeLogDismissCallback implements Response.ErrorListener, ActivityResultCallback<ActivityResult> {
    private final Object owner;
    private final int kind;

    public ChangeLogDismissCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText((StartupActivity) owner, R.string.ConnectionError, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled consent or an empty result leaves the boxes untouched.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        String message = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        // Matches the first four digits that stand alone, touching no other letters or digits; a
        // null message becomes empty and so matches nothing. For "code 4821" the boxes get 4, 8, 2
        // and 1.
        Matcher code = Pattern.compile("\\b(\\d)(\\d)(\\d)(\\d)\\b").matcher(message == null ? "" : message);
        if (code.find()) {
            OtpActivity activity = (OtpActivity) owner;
            activity.codeInput1.setText(code.group(1));
            activity.codeInput2.setText(code.group(2));
            activity.codeInput3.setText(code.group(3));
            activity.codeInput4.setText(code.group(4));
        }
    }
}
