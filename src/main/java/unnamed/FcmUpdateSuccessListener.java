/*
 * Logs the server's reply to the push token upload under the FCM tag; the kind given at
 * construction doesn't change this.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;

/** The push token reached the server. */
public final class FcmUpdateSuccessListener implements Response.Listener<String> {
    private final int kind;

    public FcmUpdateSuccessListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        Log.d("FCM", "token sent: " + response);
    }
}
