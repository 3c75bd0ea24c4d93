/*
 * Parses the Volley string response as JSON and reads its Status field. Any value other than the
 * activity's ok status shows a long connection-error toast, unless the activity is finishing.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response;

import driver.activities.StartupActivity;
import driver.sabahbar.R;

import org.json.JSONObject;

/** The answer of /Status: anything but the ok status tells the driver that the server is down. */
public final class StatusResponseListener implements Response.Listener<String> {
    private final StartupActivity activity;
    private final int kind;

    public StatusResponseListener(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        String status;
        try {
            // A missing Status key falls back to the error status, so it counts as a failure.
            status = new JSONObject(response).optString("Status", activity.getStatusError());
        } catch (Exception e) {
            // A body that is not JSON takes the same error path.
            status = activity.getStatusError();
        }
        // The toast is skipped while the activity is finishing.
        if (!status.equals(activity.getStatusOk()) && !activity.isFinishing()) {
            Toast.makeText(activity, R.string.ConnectionError, Toast.LENGTH_LONG).show();
        }
    }
}
