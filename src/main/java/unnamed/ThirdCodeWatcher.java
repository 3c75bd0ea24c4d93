package unnamed;

import android.text.Editable;

import driver.activities.OtpActivity;

/** A digit in the third code box moves on to the fourth. */
public final class ThirdCodeWatcher extends FirstCodeWatcher {
    public ThirdCodeWatcher(OtpActivity activity) {
        super(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 1) {
            activity.codeInput4.requestFocus();
        }
    }
}
