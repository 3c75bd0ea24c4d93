/*
 * Singleton wrapper whose every method reads the static prefs field, so it must be assigned before
 * any call.
 */
package unnamed;

import android.content.SharedPreferences;

/** The app's default SharedPreferences, set by G. */
public final class PrefsManager {
    public static SharedPreferences prefs;
    private static final PrefsManager instance = new PrefsManager();

    public static PrefsManager getInstance() {
        return instance;
    }

    public boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public String getString(String key) {
        // A missing key reads as an empty string, never null.
        return prefs.getString(key, "");
    }

    public void remove(String key) {
        // apply() writes to disk in the background.
        prefs.edit().remove(key).apply();
    }

    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
