package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import driver.activities.LogInActivity;
import driver.activities.MainActivity;
import driver.activities.SignatureActivity;
import driver.activities.StartupActivity;
import driver.customviews.CustomSpinnerState;

/**
 * Kind 0 and 1 close their screen (load details, score profile), 2 saves the signature, 3 moves
 * the startup screen on (to the main screen once logged in, else to login), 4 closes the state
 * picker's dialog.
 */
public final class NavigationClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((SignatureActivity) target).saveSignature();
                return;
            case 3: {
                StartupActivity activity = (StartupActivity) target;
                if (activity.isFinishing()) {
                    return;
                }
                Class<?> next = PrefsManager.getInstance().hasKey("token") ? MainActivity.class : LogInActivity.class;
                activity.startActivity(new Intent(activity, next));
                activity.finish();
                return;
            }
            case 4:
                ((CustomSpinnerState) target).dialog.dismiss();
                return;
            default:
                ((Activity) target).finish();
        }
    }
}
