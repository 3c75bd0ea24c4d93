/*
 * Handles a failed delete request by showing a connection-error toast and dismissing the progress
 * dialog. The vehicle list, the row and the local store are left unchanged, so the user can try
 * again.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;

import driver.sabahbar.R;

final class DeleteErrorListener implements Response.ErrorListener {
    private final DeleteDialogClickListener dialogClickListener;

    DeleteErrorListener(DeleteDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Context context = dialogClickListener.deleteClickListener.adapter.context;
        Toast.makeText(context, context.getString(R.string.ConnectionError),
                Toast.LENGTH_SHORT).show();

        // Without this dismissal the non-cancelable progress dialog would stay on screen.
        dialogClickListener.deleteClickListener.adapter.progressDialog.dismiss();
    }
}
