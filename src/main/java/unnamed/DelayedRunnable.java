/*
 * Runs the startup screen's status fetch with its kind, skipping it once the screen is finishing.
 */
package unnamed;

import driver.activities.StartupActivity;

/** The startup screen's server status check. */
public final class DelayedRunnable implements Runnable {
    private final StartupActivity activity;
    private final int kind;

    public DelayedRunnable(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.fetchStatus(kind);
        }
    }
}
