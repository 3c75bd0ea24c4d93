/*
 * Dismisses the dialog passed to the constructor on every click, whichever view was clicked, and
 * does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** Closes the question. */
public final class YesClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public YesClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
