/*
 * Keeps a button enabled only while a text field holds at least one character, checking again
 * after every text change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public final class DescriptionWatcher implements TextWatcher {
    public final Button nextButton;
    public final EditText descriptionInput;

    public DescriptionWatcher(EditText descriptionInput, Button nextButton) {
        this.descriptionInput = descriptionInput;
        this.nextButton = nextButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the field's whole current length, not the change counts, so whitespace-only text
        // such as a single space still enables the button.
        if (this.descriptionInput.length() == 0)
            nextButton.setEnabled(false);
        else
            nextButton.setEnabled(true);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
