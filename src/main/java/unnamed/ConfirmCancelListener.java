/*
 * Runs when the user confirms a cancel: it closes the confirmation dialog and sends the cancel
 * request asynchronously, and CancelCallback handles the answer.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

public final class ConfirmCancelListener implements View.OnClickListener {
    public final CancelClickListener cancelClickListener;
    public final ConfirmDialog confirmDialog;
    public final ProgressDialog progressDialog;

    public ConfirmCancelListener(CancelClickListener cancelClickListener, ConfirmDialog confirmDialog, ProgressDialog progressDialog) {
        this.cancelClickListener = cancelClickListener;
        this.confirmDialog = confirmDialog;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onClick(View view) {
        confirmDialog.dismiss();
        ApiService proxy = ApiClient.getClient().create(ApiService.class);
        String token = AppUtils.deviceToken();
        String vehicleId = AppUtils.mobile();
        // The item id is read at click time from the adapter's list, using the position stored
        // when the row was bound. The call is enqueued, so onClick returns at once.
        proxy.cancelReservation("YOUR_API_USERNAME", "YOUR_API_PASSWORD", token, vehicleId, String.valueOf(cancelClickListener.adapter.items.get(cancelClickListener.$position).getId())).enqueue(new CancelCallback(this));
    }
}
