/*
 * Request whose getParams builds a fresh map on every call, mixing fixed fields with the device
 * token and mobile number read from PrefsManager, so changed stored values are picked up by the
 * next request.
 */
package unnamed;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public final class MessagesRequest extends ApiRequest {
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("username", "demo_driver");
        map.put("token", "YOUR_API_TOKEN");
        map.put("Offset", "1");

        map.put("DeviceToken", PrefsManager.getInstance().getString("token"));

        map.put("Mobile", PrefsManager.getInstance().getString("mobile"));
        map.put("Type", "Driver");
        return map;
    }

    public MessagesRequest(int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }
}
