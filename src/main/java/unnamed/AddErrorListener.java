package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.sabahbar.R;

/**
 * On a failed add request, records status 500, shows the connection-error result dialog and closes
 * the progress dialog that the click handler opened.
 */
public final class AddErrorListener implements Response.ErrorListener {

    public final AddClickListener clickListener;

    public AddErrorListener(AddClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        clickListener.form.statusCode = 500;
        VehicleFormDialog.showResultDialog(clickListener.form, 0, clickListener.form.getString(R.string.ConnectionError));
        clickListener.form.progressDialog.dismiss();

    }
}
