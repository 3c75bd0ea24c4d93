/*
 * When a submit fails, dismisses the progress dialog and shows a short connection-error toast. The
 * description dialog is left open with its text, so the user can press Next again.
 */
package unnamed;

import com.android.volley.Response;

import android.widget.Toast;

import com.android.volley.VolleyError;

import driver.sabahbar.R;

public final class SubmitErrorListener implements Response.ErrorListener {

    public final SubmitClickListener submitClickListener;

    public SubmitErrorListener(SubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.submitClickListener.progressDialog.dismiss();
        Toast.makeText(this.submitClickListener.requestDialogClickListener.adapter.context,
                this.submitClickListener.requestDialogClickListener.adapter.context.getString(R.string.ConnectionError), Toast.LENGTH_SHORT).show();
    }
}
