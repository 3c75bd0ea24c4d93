/*
 * Builds the POST that updates an existing vehicle. Its body mirrors the add request with two
 * differences: the VIN comes from the txtVIN argument that opened the dialog, and no setActive
 * value is sent.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.HashMap;
import java.util.Map;

public final class UpdateRequest extends ApiRequest {

    public final UpdateClickListener clickListener;
    public final String[] carTag;

    public UpdateRequest(UpdateClickListener clickListener, UpdateSuccessListener successListener, UpdateErrorListener errorListener, String[] carTag) {
        // Method 1 is Volley's POST; the body is built from getParams below.
        super(1,
                "https://app.example/apiDriver/updateMyVehicle",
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
        params.put("DeviceToken", AppUtils.deviceToken());
        params.put("Mobile", AppUtils.mobile());
        params.put("VehicleSmartNumber", clickListener.form.smartNumberInput.getText().toString());
        params.put("DriverMelliCode", clickListener.form.driverInfo.melliCode);
        params.put("VehicleLoaderTypeName", clickListener.form.loaderSpinner.getText().toString());
        params.put("VehicleLoaderTypeID", clickListener.form.loaderSpinner.getTag().toString());
        params.put("VehicleCapacityName", clickListener.form.capacitySpinner.getText().toString());
        params.put("VehicleCapacityID", clickListener.form.capacitySpinner.getTag().toString());
        // Index 0 is the plate tag and index 1 the series, as split by UpdateClickListener.
        params.put("CarTag", this.carTag[0]);
        params.put("CarTagSeries", this.carTag[1]);
        params.put("Capacity", clickListener.form.capacityInput.getText().toString());
        // The VIN comes from the dialog's edit-mode arguments rather than from form.vin, which
        // only a search fills.
        params.put("VIN", clickListener.form.getArguments().getString("txtVIN"));
        params.put("Width", clickListener.form.widthInput.getText().toString());
        params.put("Height", clickListener.form.heightInput.getText().toString());
        // Each flag is sent as the string "1" when checked and "0" otherwise.
        params.put("Height_136", clickListener.form.height136CheckBox.isChecked() ? "1" : "0");
        params.put("Height_6", clickListener.form.height6CheckBox.isChecked() ? "1" : "0");
        params.put("Height_collapse", clickListener.form.heightCollapseCheckBox.isChecked() ? "1" : "0");
        params.put("Height_roll", clickListener.form.heightRollCheckBox.isChecked() ? "1" : "0");
        params.put("Height_glass", clickListener.form.heightGlassCheckBox.isChecked() ? "1" : "0");
        params.put("Height_tube", clickListener.form.heightTubeCheckBox.isChecked() ? "1" : "0");
        return params;
    }
}
