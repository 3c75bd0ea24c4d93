/*
 * Lazily created singleton whose constructor registers a Handler callback on the main looper and
 * guards message handling with lock. The Handler is not kept in a field. getInstance creates the
 * object on its first call and returns that same object afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler {
    public static MainThreadHandler instance = null;
    public final Object lock = new Object();

    public static final class Token { }

    public MainThreadHandler() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                // Returning false for any what other than 0 lets the Handler's own handleMessage
                // see those messages.
                if (message.what != 0) {
                    return false;
                }
                MainThreadHandler handler = MainThreadHandler.this;
                Token token = (Token) message.obj;
                synchronized (handler.lock) {
                    // a message without a token fails with a NullPointerException
                    if (token == null || token == null) {
                        token.getClass();
                        throw null;
                    }
                }
                return true;
            }
        });
    }

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }
}
