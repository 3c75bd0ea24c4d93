/*
 * A singleton no-argument lambda that returns LooperAvailable.value when the process has a main
 * looper, and LooperMissing.value otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.os.Looper;

public final class LooperCheck extends Lambda implements Function0 {
    public static final LooperCheck value;

    public LooperCheck(int n) {
        super(n);
    }

    @Override
    public final Object invoke() {
        if (Looper.getMainLooper() != null)
            return LooperAvailable.value;
        else
            return LooperMissing.value;
    }

    static {
        value = new LooperCheck(0);
    }
}
