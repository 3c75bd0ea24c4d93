package unnamed;

import driver.activities.StartupActivity;

/** The startup screen's update check, whose answer decides whether the screen moves on. */
public final class DelayedStartRunnable implements Runnable {
    private final StartupActivity activity;
    private final int kind;

    public DelayedStartRunnable(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.checkForUpdate();
        }
    }
}
