package unnamed;

import android.app.Dialog;
import android.view.View;

import driver.activities.StartupActivity;

/** The forbidden-app warning's button: the app closes until the app is removed. */
public final class LoginClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final StartupActivity activity;

    public LoginClickListener(Dialog dialog, StartupActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
