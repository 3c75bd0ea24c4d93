package unnamed;

import android.os.Looper;

public final class LooperCheck extends LambdaBase implements LazyInitializer {
    public static final LooperCheck value;

    public LooperCheck(int n) {
        super(n);
    }

    /**
     * Picks between the two marker values by whether this process has a main looper.
     */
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
