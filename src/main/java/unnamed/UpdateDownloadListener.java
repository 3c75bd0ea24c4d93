/*
 * Hands a dialog button click on to a DownloadClickListener built with kind 2.
 */
package unnamed;

import android.content.DialogInterface;

import driver.activities.StartupActivity;

/** The forced update's download button. */
public final class UpdateDownloadListener implements DialogInterface.OnClickListener {
    private final StartupActivity activity;

    public UpdateDownloadListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new delegate is made on each click and gets the same dialog and button.
        new DownloadClickListener(activity, 2).onClick(dialog, which);
    }
}
