/*
 * On a failed lookup, shows a short connection-error toast, logs the HTTP status if there was one
 * and closes the progress dialog. The form itself is left unchanged.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.sabahbar.R;

public final class SearchErrorListener implements Response.ErrorListener {

    public final SearchClickListener clickListener;

    public SearchErrorListener(SearchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(clickListener.form.context, clickListener.form.context.getString(R.string.ConnectionError), Toast.LENGTH_SHORT).show();
        // No network response exists for timeouts or missing connectivity
        Log.i("error", "error:  " + (error.networkResponse != null ? error.networkResponse.statusCode : null));
        clickListener.form.progressDialog.dismiss();
    }
}
