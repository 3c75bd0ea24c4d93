package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Closes the description dialog without sending anything.
     */
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
