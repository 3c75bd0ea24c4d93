/*
 * Opens a yes/no prompt for cancelling the reservation shown by the activity. A "yes" goes to
 * ConfirmCancelClickListener together with a progress dialog prepared here, while a "no" only
 * closes the prompt through DismissClickListener.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import driver.sabahbar.R;

import unnamed.ConfirmDialog;

public final class CancelReserveClickListener implements View.OnClickListener {
    public final DetailsReserveGoodActivity activity;

    public CancelReserveClickListener(DetailsReserveGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(activity);

        Button btn_yes = confirmDialog.findViewById(R.id.btn_yes);
        Button btn_no = confirmDialog.findViewById(R.id.btn_no);
        TextView txv_msg = confirmDialog.findViewById(R.id.txv_msg);
        TextView txv_title = confirmDialog.findViewById(R.id.txv_title);

        txv_msg.setText("آیا می خواهید درخواست رزرو شما لغو شود؟");
        txv_title.setText("لغو رزرو بار");

        // Built now but shown only after "yes", when ConfirmCancelClickListener sends the request;
        // its window spans the full width.
        final ProgressDialog progressDialog = new ProgressDialog(activity, R.style.progressdialog);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.setMessage(activity.getString(R.string.waiting));

        // Passing this lets CancelReserveCallback reach the activity later through
        // cancelListener.activity.
        btn_yes.setOnClickListener(new ConfirmCancelClickListener(this, confirmDialog, progressDialog));

        btn_no.setOnClickListener(new DismissClickListener(confirmDialog));

        confirmDialog.show();
    }
}
