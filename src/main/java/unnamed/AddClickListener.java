/*
 * Handles the add button. While hasEmptyFields reports a gap, it only shows an error dialog.
 * Otherwise it decides whether the new vehicle becomes the selected one, shows the progress dialog
 * and queues an AddRequest. That request's success and error listeners share the same split plate
 * array.
 */
package unnamed;

import android.view.View;

import driver.sabahbar.R;

public final class AddClickListener implements View.OnClickListener {

    public final VehicleFormDialog form;

    public AddClickListener(VehicleFormDialog form) {
        this.form = form;
    }

    @Override
    public void onClick(View view) {
        if (form.hasEmptyFields()) {
            form.statusCode = 500;
            VehicleFormDialog.showResultDialog(form, 0, form.getString(R.string.pleasefill));
            return;
        }
        // With no vehicle selected yet, activeState becomes 1, and AddSuccessListener stores the
        // new row as selected.
        if (VehicleRepository.getSelectedVehicle() != null) {
            form.activeState = 0;
        } else {
            form.activeState = 1;
        }
        form.progressDialog.show();
        // The label tag holds the plate as "<tag>ایران<series>"
        final String[] carTag = form.carTagLabel.getTag().toString().split("ایران");
        AddRequest addRequest = new AddRequest(
                this,
                new AddSuccessListener(this, carTag),
                new AddErrorListener(this),
                carTag
        );
        RequestQueueProvider.getQueue(form.context).add(addRequest);
    }
}
