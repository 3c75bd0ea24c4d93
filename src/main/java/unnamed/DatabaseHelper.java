package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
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
    /** The update that the last update check linked to. */
    public static String updateLink;

    /** Writes the driver's UserInfo row, the one with the given mobile; adds it when missing. */
    public void updateUserInfo(ContentValues values, String mobile) {
        if (database.update("UserInfo", values, "Mobile = ?", new String[]{String.valueOf(mobile)}) == 0) {
            database.insert("UserInfo", null, values);
        }
    }

    /** The driver's UserInfo row; empty fields when there is none. */
    public static ActionCallback loadUserInfo() {
        ActionCallback user = new ActionCallback();
        Cursor cursor = database.rawQuery("SELECT * FROM UserInfo ORDER BY ID DESC LIMIT 1", null);
        if (cursor.moveToFirst()) {
            user.firstName = cursor.getString(cursor.getColumnIndexOrThrow("Name"));
            user.lastName = cursor.getString(cursor.getColumnIndexOrThrow("Family"));
            user.phone = cursor.getString(cursor.getColumnIndexOrThrow("Phone"));
            user.address = cursor.getString(cursor.getColumnIndexOrThrow("Address"));
            user.melliCode = cursor.getString(cursor.getColumnIndexOrThrow("MelliCode"));
            user.mobile = cursor.getString(cursor.getColumnIndexOrThrow("Mobile"));
            user.fatherName = cursor.getString(cursor.getColumnIndexOrThrow("FatherName"));
            user.stateName = cursor.getString(cursor.getColumnIndexOrThrow("StateTitle"));
            user.stateId = cursor.getString(cursor.getColumnIndexOrThrow("StateCode"));
            user.cityName = cursor.getString(cursor.getColumnIndexOrThrow("CityTitle"));
            user.cityId = cursor.getString(cursor.getColumnIndexOrThrow("CityCode"));
            user.imageBase = cursor.getString(cursor.getColumnIndexOrThrow("Image"));
        }
        cursor.close();
        return user;
    }

    /** Makes sure the screens have a typeface, the system's when the app's font could not load. */
    public static void init() {
        if (iranSansFont == null) {
            iranSansFont = Typeface.DEFAULT;
        }
    }

    /** Closes the open database before its file is replaced. */
    public static void clearDatabase() {
        database.close();
        database = null;
    }
}
