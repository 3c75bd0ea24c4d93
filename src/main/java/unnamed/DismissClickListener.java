package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the confirmation dialog, or the description dialog, without sending a request.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
