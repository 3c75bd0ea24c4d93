package driver.activities

import unnamed.ApiRequest
import com.android.volley.Response
import unnamed.AppUtils
import unnamed.PrefsManager

class CheckUpdateRequest(method: Int, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener) :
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
        // Before login, when no "token" key exists, DeviceToken and Mobile are sent empty.
        // Otherwise both are read from AppUtils.
        if (!PrefsManager.getInstance().hasKey("token")) {
            map["DeviceToken"] = ""
            map["Mobile"] = ""
        } else {
            map["DeviceToken"] = AppUtils.deviceToken()
            map["Mobile"] = AppUtils.mobile()
        }
        return map
    }
}
