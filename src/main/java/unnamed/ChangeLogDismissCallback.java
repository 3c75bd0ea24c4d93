package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.activities.StartupActivity;
import driver.sabahbar.R;

/** Kind 6: the crash logs could not be sent. */
public final class ChangeLogDismissCallback implements Response.ErrorListener {
    private final Object owner;
    private final int kind;

    public ChangeLogDismissCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText((StartupActivity) owner, R.string.ConnectionError, Toast.LENGTH_LONG).show();
    }
}
