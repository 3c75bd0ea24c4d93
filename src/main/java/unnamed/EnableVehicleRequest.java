/*
 * Builds the activation call for the vehicle in a confirmed row, using method code 1 and the
 * setVehicleActive endpoint. Its form fields carry fixed credentials, the mobile number, the
 * device token, the vehicle's smart number and the driver's melliCode.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.HashMap;
import java.util.Map;

final class EnableVehicleRequest extends ApiRequest {
    private final EnableDialogClickListener dialogClickListener;

    EnableVehicleRequest(EnableDialogClickListener dialogClickListener,
                         EnableResponseListener responseListener,
                         EnableErrorListener errorListener) {
        super(1, "https://portal.example/apiDriver/setVehicleActive",
                responseListener, errorListener);
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();

        params.put("username", "app_user");
        params.put("token", "YOUR_API_TOKEN");

        String mobile = AppUtils.mobile();
        params.put("Mobile", mobile);

        String deviceToken = AppUtils.deviceToken();
        params.put("DeviceToken", deviceToken);

        // The smart number is read when the parameters are requested, so it comes from the
        // holder's position at that moment.
        String smartNumber = dialogClickListener.enableClickListener.adapter.vehicles
                .get(dialogClickListener.enableClickListener.holder.getAdapterPosition()).smartNumber;
        params.put("VehicleSmartNumber", smartNumber);

        // userSession is the object that VehicleAdapter's constructor loads through
        // DatabaseHelper.loadUserInfo.
        String driverMelliCode = dialogClickListener.enableClickListener.adapter.userSession.melliCode;
        params.put("DriverMelliCode", driverMelliCode);

        return params;
    }
}
