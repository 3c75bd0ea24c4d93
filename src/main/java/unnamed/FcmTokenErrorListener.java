package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Kind 7: the token upload's error; kind 9: the end of the topic subscription. Both are logged. */
public final class FcmTokenErrorListener implements Response.ErrorListener, OnCompleteListener<Void> {
    private final int kind;

    public FcmTokenErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("FCM", "token not sent: " + error);
    }

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("FCM", "topic subscription done: " + task.isSuccessful());
    }
}
