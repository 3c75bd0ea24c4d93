/*
 * Sends the typed description as a POST request through SubmitProtestRequest on the shared queue
 * and shows the progress dialog until SubmitSuccessListener or SubmitErrorListener responds. Both
 * listeners reach back through this object for the dialogs, the input and the adapter.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

public final class SubmitClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final RequestDialogClickListener requestDialogClickListener;
    public final EditText descriptionInput;
    public final ProgressDialog progressDialog;

    public SubmitClickListener(
            RequestDialogClickListener requestDialogClickListener,
            EditText descriptionInput,
            ProgressDialog progressDialog,
            Dialog dialog) {

        this.requestDialogClickListener = requestDialogClickListener;
        this.descriptionInput = descriptionInput;
        this.progressDialog = progressDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Blank or whitespace-only text sends nothing and shows no message, even though the
        // watcher has already enabled the button for it.
        if (this.descriptionInput.getText().toString().trim().length() == 0)
            return;

        progressDialog.show();
        SubmitProtestRequest stringRequest = new SubmitProtestRequest(
                this,
                new SubmitSuccessListener(this),
                new SubmitErrorListener(this));

        RequestQueueProvider.getQueue(this.requestDialogClickListener.adapter.context).add(stringRequest);

    }
}
