/*
 * Hands the context to MultiDex.install, which adds the app's secondary dex files.
 */
package unnamed;

import android.content.Context;

import androidx.multidex.MultiDex;

public final class MultiDexInstaller {
    public static void install(Context context) {
        MultiDex.install(context);
    }
}
