/*
 * Moves focus from the first one-digit code box to codeInput2 as soon as it holds a character.
 * Subclasses reuse the stored activity and override afterTextChanged for the later boxes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import driver.activities.OtpActivity;

/** A digit in the first code box moves on to the second. */
public class FirstCodeWatcher implements TextWatcher {
    protected final OtpActivity activity;

    public FirstCodeWatcher(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a length of exactly one moves focus; deleting back to empty leaves focus in this
        // box.
        if (s.length() == 1) {
            activity.codeInput2.requestFocus();
        }
    }
}
