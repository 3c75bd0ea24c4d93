/*
 * Click listener that closes the dialog passed to its constructor; the fragment attaches it to the
 * filter dialog's toolbar navigation icon.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
