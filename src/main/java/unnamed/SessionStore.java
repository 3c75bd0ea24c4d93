package unnamed;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** The crash logs that CrashHandler stored and that are not sent yet. */
public class SessionStore {
    // No decision yet in a ConsensusDecider.
    public static final MarkerSymbol NO_DECISION = new MarkerSymbol("NO_DECISION");

    /** A float rounded to one decimal, as RoundRect prints its sizes. */
    public static String formatFloat(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    public final List<DataLog> dataLogs;

    public SessionStore() {
        List<DataLog> logs = pendingLogs();
        dataLogs = logs == null ? new ArrayList<>() : logs;
    }

    /** A copy, in the app's cache, of the file behind a content URI (a picked gallery image). */
    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    /** The stored logs, or null when there is no log file. */
    public static List<DataLog> pendingLogs() {
        if (DatabaseHelper.logFilePath == null || !new File(DatabaseHelper.logFilePath).exists()) {
            return null;
        }
        ArrayList<DataLog> logs = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(DatabaseHelper.logFilePath))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                JSONObject json = new JSONObject(line);
                DataLog log = new DataLog();
                log.apiVersion = json.optString("APIVersion");
                log.modelPhone = json.optString("ModelPhone");
                log.log = json.optString("Log");
                log.appCode = json.optString("AppCode");
                logs.add(log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return logs;
    }
}
