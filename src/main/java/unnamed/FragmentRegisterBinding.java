package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

/**
 * The views of RegisterFragment: the name, national code and phone inputs are first, second and
 * third; ActionClickListener reads them by those meanings.
 */
public final class FragmentRegisterBinding {
    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public RadioButton firstOption;
    public RadioButton secondOption;
    public Button submitButton;
    public ProgressBar progressBar;

    public EditText getNameInput() {
        return firstInput;
    }

    public EditText getNationalCodeInput() {
        return secondInput;
    }

    public EditText getPhoneInput() {
        return thirdInput;
    }
}
