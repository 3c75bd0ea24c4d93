package unnamed;

import android.widget.Toast;

import com.android.volley.Response;

import driver.activities.StartupActivity;
import driver.sabahbar.R;

/** Kind 7: the crash logs were sent. */
public final class ChangeLogCallback implements Response.Listener<String> {
    private final Object owner;
    private final int kind;

    public ChangeLogCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        Toast.makeText((StartupActivity) owner, R.string.log_sent, Toast.LENGTH_SHORT).show();
    }
}
