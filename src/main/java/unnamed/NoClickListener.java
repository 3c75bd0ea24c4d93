/*
 * Keeps the dialog passed at construction and dismisses it whenever the view it is attached to is
 * clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** Closes the question. */
public final class NoClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public NoClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
