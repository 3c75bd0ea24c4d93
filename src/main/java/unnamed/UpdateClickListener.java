/*
 * Handles the save button in edit mode. Like the add handler, it refuses to send while required
 * fields are empty; otherwise it shows progress and queues an UpdateRequest with the split plate.
 * It sets no activeState, and neither the update request nor its success listener writes a
 * selection.
 */
package unnamed;

import android.view.View;

import driver.sabahbar.R;

public final class UpdateClickListener implements View.OnClickListener {

    public final VehicleFormDialog form;

    public UpdateClickListener(VehicleFormDialog form) {
        this.form = form;
    }

    @Override
    public void onClick(View view) {
        if (form.hasEmptyFields()) {
            form.statusCode = 500;
            VehicleFormDialog.showResultDialog(form, 0, form.getString(R.string.pleasefill));
            return;
        }
        this.form.progressDialog.show();
        // The label tag holds the plate as "<tag>ایران<series>"
        final String[] carTag = this.form.carTagLabel.getTag().toString().split("ایران");
        UpdateRequest updateRequest = new UpdateRequest(
                this,
                new UpdateSuccessListener(this, carTag),
                new UpdateErrorListener(this),
                carTag
        );
        RequestQueueProvider.getQueue(this.form.context).add(updateRequest);
    }
}
