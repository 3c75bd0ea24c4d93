package unnamed;

import android.app.Dialog;
import android.view.View;

import driver.sabahbar.R;

/** The fleet form's result: closes it, and once the vehicle was saved the form too, showing the list anew. */
public final class ResultDialogDismissListener implements View.OnClickListener {
    private final VehicleFormDialog form;
    private final Dialog resultDialog;

    public ResultDialogDismissListener(VehicleFormDialog form, Dialog resultDialog) {
        this.form = form;
        this.resultDialog = resultDialog;
    }

    @Override
    public void onClick(View view) {
        resultDialog.dismiss();
        if (form.statusCode == 200) {
            form.dismiss();
            // As EnableResponseListener does, a new list in mainContainer shows the stored vehicles.
            form.getParentFragmentManager().beginTransaction().replace(R.id.mainContainer, new VehicleListFragment()).commit();
        }
    }
}
