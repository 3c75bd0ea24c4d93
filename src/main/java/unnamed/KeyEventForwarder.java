package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements sf0.a {
    public final c6 delegate;

    public KeyEventForwarder(androidx.appcompat.app.b delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // Only forwards the event; the delegate's result is returned unchanged.
        return this.delegate.h(keyEvent);
    }
}
