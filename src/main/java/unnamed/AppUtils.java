package unnamed;

import java.text.DecimalFormat;

public final class AppUtils {
    public static final DecimalFormat decimalFormat = new DecimalFormat();

    /** The logged-in driver's mobile number; empty before login. */
    public static String mobile() {
        return PrefsManager.prefs.getString("mobile", "");
    }

    /** The login token; empty before login. */
    public static String deviceToken() {
        return PrefsManager.prefs.getString("token", "");
    }
}
