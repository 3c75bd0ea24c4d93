/*
 * Closes the given confirmation dialog when clicked; the cancel prompt uses it as its "no" button,
 * so no request is sent.
 */
package driver.activities;

import android.view.View;

import unnamed.ConfirmDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final ConfirmDialog confirmDialog;

    public DismissClickListener(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    @Override
    public final void onClick(View v) {
        confirmDialog.dismiss();
    }
}
