/*
 * Builds the POST that registers a vehicle with the server. It keeps the add click handler, which
 * gives it access to the dialog's widgets, and the plate split by that handler. It fills the
 * form-encoded body from those widgets only when Volley asks for parameters.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.HashMap;
import java.util.Map;

public final class AddRequest extends ApiRequest {

    public final AddClickListener clickListener;
    public final String[] carTag;

    public AddRequest(AddClickListener clickListener, AddSuccessListener successListener, AddErrorListener errorListener, String[] carTag) {
        // Method 1 is Volley's POST, so the map from getParams becomes the request body.
        super(1,
                "https://app.example/apiDriver/AddMyVehicle",
                successListener,
                errorListener
        );
        this.clickListener = clickListener;
        this.carTag = carTag;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("username", "demo_user");
        params.put("token", "YOUR_API_TOKEN");
        params.put("Mobile", AppUtils.mobile());
        params.put("DeviceToken", AppUtils.deviceToken());
        params.put("DriverMelliCode", clickListener.form.driverInfo.melliCode);
        params.put("VehicleSmartNumber", clickListener.form.smartNumberInput.getText().toString());
        // form.vin is empty until a successful search stores the VIN returned by the server.
        params.put("VIN", this.clickListener.form.vin);
        params.put("VehicleLoaderTypeName", clickListener.form.loaderSpinner.getText().toString());
        // Spinner tags hold the selected item's id; AddClickListener has already refused null tags
        // through hasEmptyFields.
        params.put("VehicleLoaderTypeID", clickListener.form.loaderSpinner.getTag().toString());
        params.put("VehicleCapacityName", clickListener.form.capacitySpinner.getText().toString());
        params.put("VehicleCapacityID", clickListener.form.capacitySpinner.getTag().toString());
        // Index 0 is the plate tag and index 1 the series, taken from splitting the label tag on
        // its separator.
        params.put("CarTag", carTag[0]);
        params.put("CarTagSeries", carTag[1]);
        params.put("Capacity", clickListener.form.capacityInput.getText().toString());
        params.put("Width", clickListener.form.widthInput.getText().toString());
        params.put("Height", clickListener.form.heightInput.getText().toString());
        // Each checkbox is sent as the string "1" when checked and "0" otherwise.
        params.put("Height_136", clickListener.form.height136CheckBox.isChecked() ? "1" : "0");
        params.put("Height_6", clickListener.form.height6CheckBox.isChecked() ? "1" : "0");
        params.put("Height_collapse", clickListener.form.heightCollapseCheckBox.isChecked() ? "1" : "0");
        params.put("Height_roll", clickListener.form.heightRollCheckBox.isChecked() ? "1" : "0");
        params.put("Height_glass", clickListener.form.heightGlassCheckBox.isChecked() ? "1" : "0");
        params.put("Height_tube", clickListener.form.heightTubeCheckBox.isChecked() ? "1" : "0");
        // Either 1 (no vehicle was selected when the add began) or 0, as set by AddClickListener
        // just before queuing.
        params.put("setActive", String.valueOf(this.clickListener.form.activeState));
        return params;
    }
}
