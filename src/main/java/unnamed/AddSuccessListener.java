/*
 * Handles the add response. On JSON Status 200 it copies the form fields into a ContentValues row,
 * marks the row selected or not from activeState, inserts it through VehicleRepository and shows
 * the success dialog. Malformed JSON shows the connection-error dialog, and any other status shows
 * nothing. The finally block closes the progress dialog in every case.
 */
package unnamed;

import android.content.ContentValues;

import com.android.volley.Response;

import driver.sabahbar.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddSuccessListener implements Response.Listener<String> {

    public final AddClickListener clickListener;
    public final String[] carTag;

    public AddSuccessListener(AddClickListener clickListener, String[] carTag) {
        this.clickListener = clickListener;
        this.carTag = carTag;
    }

    @Override
    public void onResponse(String onSuccessResponse) {

        try {
            JSONObject mainObject = new JSONObject(onSuccessResponse);
            if (mainObject.getInt("Status") == 200) {

                // Values are read again from the widgets rather than from the request, so the
                // stored row matches what was sent only if the form was left unchanged while the
                // request was in flight.
                ContentValues values = new ContentValues();
                values.put("VehicleSmartNumber", clickListener.form.smartNumberInput.getText().toString());
                values.put("VIN", this.clickListener.form.vin);
                values.put("VehicleLoaderTypeName", clickListener.form.loaderSpinner.getText().toString());
                values.put("VehicleLoaderTypeID", clickListener.form.loaderSpinner.getTag().toString());
                values.put("VehicleCapacityName", clickListener.form.capacitySpinner.getText().toString());
                values.put("VehicleCapacityID", clickListener.form.capacitySpinner.getTag().toString());
                values.put("CarTag", this.carTag[0]);
                values.put("CarTagSeries", this.carTag[1]);
                values.put("Capacity", clickListener.form.capacityInput.getText().toString());
                values.put("Width", clickListener.form.widthInput.getText().toString());
                values.put("Height", clickListener.form.heightInput.getText().toString());
                // Locally the flags are stored as integers 1 or 0, while the request sent them as
                // strings.
                values.put("Height_136", clickListener.form.height136CheckBox.isChecked() ? 1 : 0);
                values.put("Height_6", clickListener.form.height6CheckBox.isChecked() ? 1 : 0);
                values.put("Height_collapse", clickListener.form.heightCollapseCheckBox.isChecked() ? 1 : 0);
                values.put("Height_roll", clickListener.form.heightRollCheckBox.isChecked() ? 1 : 0);
                values.put("Height_glass", clickListener.form.heightGlassCheckBox.isChecked() ? 1 : 0);
                values.put("Height_tube", clickListener.form.heightTubeCheckBox.isChecked() ? 1 : 0);
                // activeState 1 means no vehicle was selected when the add started, so for example
                // the first vehicle a driver adds is stored with Selected 1.
                if (clickListener.form.activeState == 1) {
                    values.put("Selected", 1);
                    VehicleRepository.insertVehicle(values);
                } else {
                    values.put("Selected", 0);
                    VehicleRepository.insertVehicle(values);
                }
                // The outcome is recorded on the form before the result dialog is built.
                clickListener.form.statusCode = 200;
                VehicleFormDialog.showResultDialog(clickListener.form, 1, clickListener.form.getString(R.string.add_successfully_vehicle));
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
