/*
 * Runs each Runnable at once on the calling thread; execute never reads mode.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SameThreadExecutor implements Executor {
    public final int mode;

    public SameThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
