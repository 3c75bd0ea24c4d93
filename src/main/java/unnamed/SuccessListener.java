/*
 * When the SMS user-consent request starts, this listener only writes a debug log under the tag
 * sms.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import driver.activities.OtpActivity;

/** The SMS consent request started; the message comes with SMS_RETRIEVED. */
public final class SuccessListener implements OnSuccessListener<Void> {
    private final OtpActivity activity;
    private final int kind;

    public SuccessListener(OtpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Void result) {
        // No state changes here.
        Log.d("sms", "user consent started");
    }
}
