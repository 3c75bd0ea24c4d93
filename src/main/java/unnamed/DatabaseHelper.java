package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import net.sqlcipher.database.SQLiteDatabase;

/** The app's shared state: the open database, the preferences, the font and file paths. */
public class DatabaseHelper {
    public static SQLiteDatabase database;
    public static SharedPreferences prefs;
    public static Typeface iranSansFont;
    public static String apkPath;
    public static String packageName;
    public static String statusUrl;
    public static String logFilePath;

    /** Closes the open database before its file is replaced. */
    public static void clearDatabase() {
        database.close();
        database = null;
    }
}
