/*
 * Click listener that shows the dialog passed to its constructor; the fragment attaches it to the
 * route text.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ShowDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.show();
    }
}
