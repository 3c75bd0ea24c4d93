package unnamed;

import android.app.Application;

/** The app's Application base: gives the crash log its place in the app's files. */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseHelper.logFilePath = getFilesDir() + "/crash_log.txt";
    }
}
