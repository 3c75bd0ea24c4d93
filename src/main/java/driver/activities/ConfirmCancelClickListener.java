/*
 * Handles "yes" on the cancel prompt: it closes the prompt, shows the progress dialog and enqueues
 * the cancel request keyed by goodsDetails.expireTime, leaving the reply to CancelReserveCallback.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.view.View;

import unnamed.AppUtils;
import unnamed.ApiClient;
import unnamed.ConfirmDialog;
import unnamed.ApiService;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    /**
     * CancelReserveCallback reads all three fields: it dismisses both dialogs and reaches the
     * activity through cancelListener.
     */
    public final ProgressDialog progressDialog;
    public final CancelReserveClickListener cancelListener;
    public final ConfirmDialog confirmDialog;

    public ConfirmCancelClickListener(CancelReserveClickListener cancelListener, ConfirmDialog confirmDialog, ProgressDialog progressDialog) {
        this.cancelListener = cancelListener;
        this.confirmDialog = confirmDialog;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onClick(View v) {
        confirmDialog.dismiss();
        progressDialog.show();

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        apiService.cancelReserve("YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                AppUtils.deviceToken(), AppUtils.mobile(), String.valueOf(cancelListener.activity.goodsDetails.expireTime))
                .enqueue(new CancelReserveCallback(this));
    }
}
