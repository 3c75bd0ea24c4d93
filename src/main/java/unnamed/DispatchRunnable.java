package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runs one deferred action picked by type. Target and argument must have the types the chosen case
 * casts them to, or run throws ClassCastException. Any type other than 0, 2 and 3 takes the
 * messaging branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((FontResourceLoader.FontLoadCallback) this.target).onFontLoaded((Typeface) this.argument);
                return;

            case 2:
                QueryCallbackDatabase database = (QueryCallbackDatabase) this.target;
                String sql = (String) this.argument;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                throw null;

            case 3:
                ForegroundUpdateTask updateTask = (ForegroundUpdateTask) this.target;
                SettableResultFuture resultFuture = (SettableResultFuture) this.argument;
                // A cancelled tracked future cancels the result instead of asking the worker for
                // foreground info.
                if (!(updateTask.future.value instanceof ResultFutureBase.Cancellation)) {
                    resultFuture.setFuture(updateTask.worker.requestForegroundInfo());
                } else {
                    resultFuture.cancel(true);
                }
                return;

            default:
                FirebaseMessaging.i((FirebaseMessaging) this.target, (TaskCompletionSource) this.argument);
                return;

        }
    }
}
