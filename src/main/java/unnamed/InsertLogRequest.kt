/*
 * Sends the log entries held in the activity's session store to a log-insert endpoint. The entries
 * are packed as one JSON array string, alongside fixed credentials and device details taken from
 * AppUtils.
 */
package unnamed

import driver.activities.StartupActivity

import org.json.JSONArray
import org.json.JSONObject

class InsertLogRequest(
    val activity: StartupActivity,
    listener: ChangeLogCallback,
    errorListener: ChangeLogDismissCallback
) : ApiRequest(
    1,
    "https://backend.example/apiDriver/insertLogApp",
    listener,
    errorListener
) {

    override fun getParams(): MutableMap<String, String>? {
        val params = HashMap<String, String>()
        params["username"] = "driver_app"
        params["token"] = "YOUR_API_TOKEN"
        params["DeviceToken"] = AppUtils.deviceToken()
        params["Mobile"] = AppUtils.mobile()
        // The cast throws ClassCastException if dataLogs is not an ArrayList. An empty list still
        // sends "[]".
        val data = activity.sessionStore.dataLogs as ArrayList<DataLog>
        val requestLog = JSONArray()
        for (i in data) {
            val list = JSONObject()
            list.put("APIVersion", i.apiVersion)
            list.put("ModelPhone", i.modelPhone)
            list.put("Log", i.log)
            list.put("AppCode", i.appCode)
            requestLog.put(list)
        }
        // Each array element is one object with four keys, in list order.
        params["Data"] = requestLog.toString()
        return params
    }


}
