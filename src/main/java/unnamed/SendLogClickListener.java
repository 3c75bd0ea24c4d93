/*
 * Handles the crash-log dialog's button by closing the dialog. Only when the chSendLog box is
 * ticked does it add the prepared InsertLogRequest to the shared Volley queue from
 * RequestQueueProvider; unticked, nothing is sent.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import driver.activities.StartupActivity;
import driver.sabahbar.R;

/** The crash-log dialog's button: sends the logs when the driver agreed. */
public final class SendLogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final StartupActivity activity;
    private final InsertLogRequest request;

    public SendLogClickListener(Dialog dialog, StartupActivity activity, InsertLogRequest request) {
        this.dialog = dialog;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        CheckBox chSendLog = dialog.findViewById(R.id.chSendLog);
        dialog.dismiss();
        if (chSendLog.isChecked()) {
            RequestQueueProvider.getQueue(activity).add(request);
        }
    }
}
