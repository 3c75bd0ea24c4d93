/*
 * Closes the activity behind a dialog, together with every activity under it in the same task
 * affinity, when a dialog button is tapped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

/** Leaves the app from a dialog's button. */
public final class ExitListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = ((Dialog) dialog).getContext();
        // A dialog's context may be a wrapper such as ContextThemeWrapper, so it is unwrapped
        // until an Activity is reached. If no Activity is found, the cast below throws.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((Activity) context).finishAffinity();
    }
}
