/*
 * Finishes the four-box code entry. When the last box gets a digit, it joins all four boxes, and
 * if that makes four characters it shows the progress dialog and sends the code with the intent's
 * mobile to verifyCode. OtpLoginCallback handles the answer.
 */
package unnamed;

import android.text.Editable;

import driver.activities.OtpActivity;
import driver.activities.OtpLoginCallback;

/** The fourth digit completes the code, which is sent to be checked. */
public final class FourthCodeWatcher extends FirstCodeWatcher {
    public FourthCodeWatcher(OtpActivity activity) {
        super(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() != 1) {
            return;
        }
        String code = activity.codeInput1.getText().toString() + activity.codeInput2.getText() + activity.codeInput3.getText() + s;
        // An earlier empty box makes the join short, for example "1", "", "3", "4" gives "134", so
        // nothing is sent.
        if (code.length() != 4) {
            return;
        }
        activity.progressDialog.show();
        // getExtras() returns null when the intent has none, which would throw here; a missing
        // mobile extra sends an empty string.
        ApiClient.getClient().create(ApiService.class)
                .verifyCode("demo_client", "YOUR_API_SECRET", activity.getIntent().getExtras().getString("mobile", ""), code)
                .enqueue(new OtpLoginCallback(activity));
    }
}
