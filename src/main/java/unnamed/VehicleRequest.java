/*
 * A Volley JsonObjectRequest with no extra behaviour. The four-argument parent constructor uses
 * GET when body is null and POST otherwise.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** The driver's vehicles, as a JSON GET request. */
public final class VehicleRequest extends JsonObjectRequest {
    public VehicleRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }
}
