/*
 * Downloads the file at DatabaseHelper.updateLink into DatabaseHelper.apkPath on a background
 * thread, posting progress percentages to the pbUpdate bar on the UI thread. Once the download is
 * written, it opens the file with the package installer through a FileProvider content URI. Any
 * exception during the download shows a connection-error toast instead.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import driver.activities.StartupActivity;
import driver.sabahbar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update that the update check linked into DatabaseHelper.apkPath, showing its
 * progress on pbUpdate, then hands the file to the package installer.
 */
public final class DownloadClickListener implements DialogInterface.OnClickListener {
    private final StartupActivity activity;
    private final int kind;

    public DownloadClickListener(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The bar is made visible and reset to zero on the UI thread before the download starts,
        // so a repeated tap starts again from 0.
        ProgressBar bar = activity.findViewById(R.id.pbUpdate);
        bar.setAlpha(1f);
        bar.setProgress(0);
        // Network and file work run off the main thread, where Android throws
        // NetworkOnMainThreadException for network calls.
        new Thread(() -> {
            File apk = new File(DatabaseHelper.apkPath);
            try {
                apk.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(DatabaseHelper.updateLink).openConnection();
                // getContentLength returns -1 when the server sends no length; the percent then
                // stays 0 throughout.
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    long done = 0;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        done += read;
                        // done is a long, so done * 100 cannot overflow for large files; for
                        // example, total 4,000,000 and done 1,000,000 gives 25.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        activity.runOnUiThread(() -> bar.setProgress(percent));
                    }
                }
                // Install runs only after try-with-resources has closed both streams, so the file
                // is fully flushed.
                activity.runOnUiThread(() -> install(apk));
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.ConnectionError, Toast.LENGTH_LONG).show());
            }
        }).start();
    }

    private void install(File apk) {
        Uri uri = FileProvider.getUriForFile(activity, "driver.sabahbar.fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK starts the installer in
        // its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
