package driver.activities

import unnamed.ApiRequest
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.PrefsManager

class CheckUpdateRequest(method: Int, url: String, listener: ApiResponse.ResponseListener, errorListener: ApiResponse.ErrorListener) :
        ApiRequest(method, url, listener, errorListener) {

    /**
     * Version must stay equal to the APP_VERSION value StartupActivity compares against.
     */
    public override fun getParams(): Map<String, String> {
        val map = HashMap<String, String>()
        map["username"] = "YOUR_API_USERNAME"
        map["token"] = "YOUR_API_TOKEN"
        map["Version"] = "1132"
        map["OS"] = "android"
        // When a "deviceToken" key exists, DeviceToken and Mobile are sent empty. Otherwise both
        // are read from AppUtils.
        if (PrefsManager.getInstance().hasKey("deviceToken")) {
            map["DeviceToken"] = ""
            map["Mobile"] = ""
        } else {
            map["DeviceToken"] = AppUtils.deviceToken()
            map["Mobile"] = AppUtils.mobile()
        }
        return map
    }
}
