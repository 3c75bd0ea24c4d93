package unnamed;

import android.os.Build;

import java.text.DecimalFormat;

public final class AppUtils {
    public static final DecimalFormat decimalFormat = new DecimalFormat();

    /** The logged-in driver's mobile number; empty before login. */
    public static String mobile() {
        return PrefsManager.prefs.getString("mobile", "");
    }

    /** The phone's model and Android version, sent with registrations. */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /** The app's version code. */
    public static String getVersion() {
        return "1132";
    }

    /** The login token; empty before login. */
    public static String deviceToken() {
        return PrefsManager.prefs.getString("token", "");
    }
}
