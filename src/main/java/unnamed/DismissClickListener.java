package unnamed;

import android.view.View;

/**
 * Closes the confirmation dialog without sending a request.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final ConfirmDialog confirmDialog;

    public DismissClickListener(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        confirmDialog.dismiss();
    }
}
