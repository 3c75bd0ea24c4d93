/*
 * Opens a dialog for the tapped wallet row that asks for a description before a request can be
 * sent. The title shows the entry's timestamp, and a DescriptionWatcher keeps Next disabled until
 * the field is non-empty. Next passes the field, a non-cancelable progress dialog and the dialog
 * itself to SubmitClickListener. Back passes the dialog to DismissClickListener.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import driver.sabahbar.R;

public final class RequestDialogClickListener implements View.OnClickListener {

    public final WalletAdapter adapter;
    public final WalletAdapter.WalletHolder holder;

    public RequestDialogClickListener(WalletAdapter adapter, WalletAdapter.WalletHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(this.adapter.context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final ProgressDialog progressDialog = new ProgressDialog(this.adapter.context, R.style.progressdialog);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.setMessage(this.adapter.context.getString(R.string.waiting));
        progressDialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_checkrequest);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView title = dialog.findViewById(R.id.lblTitle);
        Button btnNext = dialog.findViewById(R.id.btnNext);
        Button btnBack = dialog.findViewById(R.id.btnBack);
        // Starts disabled because the watcher reacts only to later edits; without this, Next would
        // be clickable while the field is still empty.
        btnNext.setEnabled(false);

        final EditText txtDescription = dialog.findViewById(R.id.txtDescription);
        txtDescription.addTextChangedListener(new DescriptionWatcher(txtDescription, btnNext));

        // The position is read when the button is tapped, so the title names whatever entry sits
        // at that row now.
        title.setText(this.adapter.context.getString(R.string.your_description_for_transaction, String.valueOf(this.adapter.wallets.get(holder.getAdapterPosition()).timestamp)));
        btnNext.setOnClickListener(new SubmitClickListener(this, txtDescription, progressDialog, dialog));
        btnBack.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();

    }
}
