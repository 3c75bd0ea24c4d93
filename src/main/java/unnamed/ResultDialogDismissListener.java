package unnamed;

import android.app.Dialog;
import android.view.View;

/** The fleet form's result: closes it, and the form too once the vehicle was saved. */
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
        }
    }
}
