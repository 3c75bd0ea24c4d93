/*
 * Closes StartupActivity and every activity beneath it with the same task affinity when the dialog
 * button is tapped, whatever the dialog or button.
 */
package unnamed;

import android.content.DialogInterface;

import driver.activities.StartupActivity;

/** Leaves the app when Play services can't be had. */
public final class ExitOnClickListener implements DialogInterface.OnClickListener {
    private final StartupActivity activity;
    private final int kind;

    public ExitOnClickListener(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
