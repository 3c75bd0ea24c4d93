package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The push token's upload: its answer and its error are only logged. */
public final class FcmTokenResponseListener implements Response.Listener<String>, Response.ErrorListener {
    @Override
    public void onResponse(String response) {
        Log.d("FCM", "token sent: " + response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("FCM", "token not sent: " + error);
    }
}
