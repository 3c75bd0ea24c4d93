package unnamed;

import android.os.Build;

import org.json.JSONObject;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stores an uncaught exception's log as one JSON line in DatabaseHelper.logFilePath, where
 * SessionStore.pendingLogs() reads it on the next start, then hands the exception on.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        try (FileWriter writer = new FileWriter(DatabaseHelper.logFilePath, true)) {
            JSONObject log = new JSONObject();
            log.put("APIVersion", String.valueOf(Build.VERSION.SDK_INT));
            log.put("ModelPhone", Build.MODEL);
            log.put("Log", trace.toString());
            log.put("AppCode", "1132");
            writer.write(log + "\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
