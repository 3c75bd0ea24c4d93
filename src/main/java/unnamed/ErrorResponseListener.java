package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.activities.StartupActivity;
import driver.sabahbar.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The startup screen's requests: the update check's answer (a warning when a listed forbidden app
 * is installed, else a forced or an optional update, or none, after which the screen moves on),
 * and the error of either request.
 */
public final class ErrorResponseListener implements Response.Listener<String>, Response.ErrorListener {
    private final StartupActivity activity;

    public ErrorResponseListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            DatabaseHelper.updateLink = json.optString("Link");
            JSONArray apps = json.optJSONArray("MAPP");
            String status = json.optString("Status");
            if (apps != null && apps.length() > 0 && activity.showInstalledAppWarning(apps, json.optString("MAPPM"))) {
                return;
            } else if (status.equals("2")) {
                activity.showForceUpdateDialog();
            } else if (status.equals("1")) {
                activity.showOptionalUpdateDialog();
            } else {
                new NavigationClickListener(activity, 3).onClick(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, R.string.ConnectionError, Toast.LENGTH_LONG).show();
        }
    }
}
