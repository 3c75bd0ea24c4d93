/*
 * Handles a tap on the call button of the load details screen. It shows a wait dialog and asks the
 * API for the company phone of the load, identified by the activity's goods.vehicleNote. It then
 * hands the reply and the dialog to PhoneResponseCallback.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.view.View;

import driver.sabahbar.R;

import unnamed.AppUtils;
import unnamed.ApiClient;
import unnamed.ApiService;

public final class CallClickListener implements View.OnClickListener {
    public final DetailsGoodsActivity activity;

    public CallClickListener(DetailsGoodsActivity detailsGoodsActivity) {
        this.activity = detailsGoodsActivity;
    }

    @Override
    public final void onClick(View v) {
        final ProgressDialog dialog = new ProgressDialog(activity, R.style.progressdialog);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Unlike the activity's own wait dialogs,
        // this one stays cancelable.
        dialog.getWindow().setLayout(-1, -2);
        dialog.setMessage(activity.getString(R.string.waiting));
        dialog.show();
        ApiService api = ApiClient.getClient().create(ApiService.class);
        api.getCompanyPhone("YOUR_API_USER",
                "YOUR_API_KEY",
                AppUtils.mobile(),
                AppUtils.deviceToken(),
                activity.goods.vehicleNote
        ).enqueue(new PhoneResponseCallback(this, dialog));
    }
}
