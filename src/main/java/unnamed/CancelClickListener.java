/*
 * Handles a tap on a row's cancel button by asking for confirmation. It keeps the adapter, the
 * bound position and the holder, so ConfirmCancelListener and CancelCallback can later find the
 * item id, the context and the button to hide.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import driver.sabahbar.R;

public final class CancelClickListener implements View.OnClickListener {
    public final ReservationAdapter adapter;
    public final int $position;
    public final ReservationAdapter.ReservationViewHolder holder;


    public CancelClickListener(ReservationAdapter adapter, int position, ReservationAdapter.ReservationViewHolder holder) {
        this.adapter = adapter;
        this.$position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog confirmationDialog = new ConfirmDialog(this.adapter.context);

        // These lookups assume the dialog's content has these ids; findViewById returns null
        // otherwise, and setText would then throw.
        Button yesButton = confirmationDialog.findViewById(R.id.btn_yes);
        Button noButton = confirmationDialog.findViewById(R.id.btn_no);
        TextView messageText = confirmationDialog.findViewById(R.id.txv_msg);
        TextView titleText = confirmationDialog.findViewById(R.id.txv_title);
        messageText.setText("آیا می خواهید درخواست رزرو شما لغو شود؟");
        titleText.setText("لغو رزرو بار");
        ProgressDialog progressDialog = new ProgressDialog(this.adapter.context, R.style.progressdialog);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        progressDialog.getWindow().setLayout(-1, -2);
        progressDialog.setMessage(this.adapter.context.getString(R.string.waiting));
        // The progress dialog is handed on rather than shown here; CancelCallback dismisses it
        // when the request ends.
        yesButton.setOnClickListener(new ConfirmCancelListener(this, confirmationDialog, progressDialog));

        noButton.setOnClickListener(new DismissClickListener(confirmationDialog));

        confirmationDialog.show();
    }
}
