package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** A picked loader type or capacity updates which height options the form shows. */
public class LoaderSpinnerTextWatcher implements TextWatcher {
    private final VehicleFormDialog dialog;

    public LoaderSpinnerTextWatcher(VehicleFormDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        VehicleFormDialog.updateSectionVisibility(dialog);
    }
}
