/*
 * Builds the delete call for the vehicle in a confirmed row, using method code 1 and the
 * deleteVehicle endpoint. Its form fields carry fixed credentials, the device token, the mobile
 * number and the vehicle's smart number.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.HashMap;
import java.util.Map;

final class DeleteVehicleRequest extends ApiRequest {
    private final DeleteDialogClickListener dialogClickListener;

    DeleteVehicleRequest(DeleteDialogClickListener dialogClickListener,
                         DeleteResponseListener responseListener,
                         DeleteErrorListener errorListener) {
        super(1,
                "https://portal.example/apiDriver/deleteVehicle",
                responseListener, errorListener);

        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();

        params.put("username", "app_user");
        params.put("token", "YOUR_API_TOKEN");

        String deviceToken = AppUtils.deviceToken();
        params.put("DeviceToken", deviceToken);

        String mobile = AppUtils.mobile();
        params.put("Mobile", mobile);

        // The smart number is read when the parameters are requested, so it comes from the
        // holder's position at that moment and not at construction.
        String smartNumber = dialogClickListener.deleteClickListener.adapter
                .vehicles.get(dialogClickListener.deleteClickListener.holder.getAdapterPosition()).smartNumber;
        params.put("VehicleSmartNumber", smartNumber);

        return params;
    }
}
