package unnamed;

import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;

import driver.CustomTypefaceSpan;

import java.text.DecimalFormat;

public final class AppUtils {
    public static final DecimalFormat decimalFormat = new DecimalFormat();
    /** Set by CountDownServiceSMS when the resend count has run out. */
    public static boolean timerFinished;
    public static int cursor;
    /** The wallet's paging: the last entry loaded, and how many were. */
    public static int maxId = -1;
    public static int loadedCount;
    /** 405 once a payment ended, so the wallet reloads when its dialog closes. */
    public static int pendingRequestCode = -1;
    public static int firstItemId;
    public static int totalCount;
    public static String firstFilterValue;
    public static int firstFilterTotal;
    public static int loadingPosition;
    public static int footerViewType;
    public static int selectedPosition = -1;
    public static int selectedItemId = -1;
    public static int lastRequestId = -1;

    /** The text in the app's font, for dialog titles, pickers and field errors. */
    public static CharSequence formatMessage(String text) {
        SpannableString styled = new SpannableString(text == null ? "" : text);
        styled.setSpan(new CustomTypefaceSpan(DatabaseHelper.iranSansFont), 0, styled.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }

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
