/*
 * The static initializer stores the main looper thread's id in mainThreadId, leaving it at -1 when
 * that lookup throws.
 */
package unnamed;

import kotlin.LazyKt;
import android.os.Looper;

public final class MainThread {
    public static final int initialValue;
    public static final long mainThreadId;

    static {
        initialValue = 0;
        LazyKt.lazy(LooperCheck.value);
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            // main looper not reachable; the id stays -1
        }
        mainThreadId = id;
    }
}
