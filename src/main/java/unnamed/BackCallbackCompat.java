/*
 * Registers a back-navigation callback with the given dispatcher at one fixed priority.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackCompat {

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback backCallback) {
        // 1000000 is passed as the priority argument, and higher priorities receive back events
        // first.
        dispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }
}
