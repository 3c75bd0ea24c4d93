package unnamed;

import driver.activities.StartupActivity;

/** The startup screen's timed steps: kind 0 starts the intro, kind 1 sends the push token. */
public final class DelayedNavigationRunnable implements Runnable {
    private final StartupActivity activity;
    private final int kind;

    public DelayedNavigationRunnable(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            activity.animateIntro();
        } else {
            activity.uploadFcmToken();
        }
    }
}
