/*
 * Handles the update response. On Status 200 it rebuilds the vehicle's columns from the form,
 * updates the local Vehicle row keyed by smart number and shows the success dialog. Malformed JSON
 * shows the connection-error dialog, and other statuses show nothing. The finally block closes the
 * progress dialog in every case.
 */
package unnamed;

import android.content.ContentValues;

import com.android.volley.Response;

import driver.sabahbar.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateSuccessListener implements Response.Listener<String> {

    public final UpdateClickListener clickListener;
    public final String[] carTag;

    public UpdateSuccessListener(UpdateClickListener clickListener, String[] carTag) {
        this.clickListener = clickListener;
        this.carTag = carTag;
    }

    @Override
    public void onResponse(String onSuccessResponse) {

        try {
            JSONObject mainObject = new JSONObject(onSuccessResponse);
            if (mainObject.getInt("Status") == 200) {
                // Unlike the add path, no Selected column is written, so the row keeps its current
                // selection flag.
                ContentValues values = new ContentValues();
                values.put("VehicleSmartNumber", clickListener.form.smartNumberInput.getText().toString());
                values.put("VehicleLoaderTypeName", clickListener.form.loaderSpinner.getText().toString());
                values.put("VehicleLoaderTypeID", clickListener.form.loaderSpinner.getTag().toString());
                values.put("VehicleCapacityName", clickListener.form.capacitySpinner.getText().toString());
                values.put("VehicleCapacityID", clickListener.form.capacitySpinner.getTag().toString());
                values.put("VIN", clickListener.form.getArguments().getString("txtVIN"));
                values.put("CarTag", this.carTag[0]);
                values.put("CarTagSeries", this.carTag[1]);
                values.put("Capacity", clickListener.form.capacityInput.getText().toString());
                values.put("Width", clickListener.form.widthInput.getText().toString());
                values.put("Height", clickListener.form.heightInput.getText().toString());
                // Flags are stored locally as integers 1 or 0.
                values.put("Height_136", clickListener.form.height136CheckBox.isChecked() ? 1 : 0);
                values.put("Height_6", clickListener.form.height6CheckBox.isChecked() ? 1 : 0);
                values.put("Height_collapse", clickListener.form.heightCollapseCheckBox.isChecked() ? 1 : 0);
                values.put("Height_roll", clickListener.form.heightRollCheckBox.isChecked() ? 1 : 0);
                values.put("Height_glass", clickListener.form.heightGlassCheckBox.isChecked() ? 1 : 0);
                values.put("Height_tube", clickListener.form.heightTubeCheckBox.isChecked() ? 1 : 0);
                // The key is the smart number field, which edit mode filled from arguments and
                // then disabled.
                String smartNumber = clickListener.form.smartNumberInput.getText().toString();
                // A failed local write is only printed; the success dialog still follows because
                // the server reported 200.
                try {
                    // When no row has this smart number, update changes nothing and returns 0
                    // rather than throwing.
                    DatabaseHelper.database.update("Vehicle", values, "VehicleSmartNumber = ?", new String[]{smartNumber});
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                clickListener.form.statusCode = 200;
                VehicleFormDialog.showResultDialog(clickListener.form, 1, clickListener.form.getString(R.string.update_successfully_vehicle));
            }
        } catch (JSONException e) {
            clickListener.form.statusCode = 500;
            VehicleFormDialog.showResultDialog(clickListener.form, 0, clickListener.form.getString(R.string.ConnectionError));
            e.printStackTrace();
        } finally {
            clickListener.form.progressDialog.dismiss();
        }
    }
}
