/*
 * Handles a failed account-settings save: it closes the progress dialog and shows a long
 * connection-error toast on the settings screen.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.activities.AccountSettings;
import driver.sabahbar.R;

/** Account settings' save failed to reach the server. */
public final class ChangeInfoErrorListener implements Response.ErrorListener {
    private final AccountSettings settings;
    private final ProgressDialog dialog;

    public ChangeInfoErrorListener(AccountSettings settings, ProgressDialog dialog) {
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissed first, so the progress dialog does not stay up over the error message.
        dialog.dismiss();
        Toast.makeText(settings, R.string.ConnectionError, Toast.LENGTH_LONG).show();
    }
}
