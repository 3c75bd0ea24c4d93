package unnamed;

import android.text.Editable;

import driver.activities.OtpActivity;

/** A digit in the second code box moves on to the third. */
public final class SecondCodeWatcher extends FirstCodeWatcher {
    public SecondCodeWatcher(OtpActivity activity) {
        super(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 1) {
            activity.codeInput3.requestFocus();
        }
    }
}
