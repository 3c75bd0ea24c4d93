/*
 * Builds the form parameters for the FCM token update call from fixed API credentials, the mobile
 * and token values in PrefsManager, and the stored FTOKEN, which falls back to "-1" when absent.
 * StartupActivity.uploadFcmToken queues it after checking that FTOKEN is non-empty.
 */
package driver.activities

import unnamed.ApiRequest
import com.android.volley.Response
import unnamed.DatabaseHelper
import unnamed.PrefsManager

class FcmTokenUpdateRequest(method: Int, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener) :
        ApiRequest(method, url, listener, errorListener) {

    public override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["username"] = "YOUR_API_USERNAME"
        params["token"] = "YOUR_API_TOKEN"
        params["Mobile"] = PrefsManager.getInstance().getString("mobile")
        params["DeviceName"] = PrefsManager.getInstance().getString("token")
        params["FCMToken"] = DatabaseHelper.prefs.getString("FTOKEN", "-1")!!
        return params
    }
}
