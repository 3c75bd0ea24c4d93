/*
 * A click handler that only dismisses the dialog it was built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** Closes the reservation dialog without reserving. */
public final class CancelListener implements View.OnClickListener {
    private final Dialog dialog;

    public CancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
