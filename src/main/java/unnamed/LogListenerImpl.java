package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Passes each message to kx0.j with kx0.a_4, after id0.f checks it.
 */
public final class LogListenerImpl implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Platform.get().log(Platform.INFO, message, null);
    }
}
