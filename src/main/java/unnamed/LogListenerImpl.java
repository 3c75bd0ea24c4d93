package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Passes each message to OkHttp's platform log at INFO level.
 */
public final class LogListenerImpl implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Platform.get().log(Platform.INFO, message, null);
    }
}
