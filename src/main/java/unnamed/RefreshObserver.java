/*
 * Emits Signal.INSTANCE on the emitter for each content change and ignores the URI and self-change
 * flag; the handler sets the thread the callback runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class RefreshObserver extends ContentObserver {

    public final Emitter<Signal> emitter;

    public RefreshObserver(EmitterImpl emitter, Handler handler) {
        super(handler);
        this.emitter = emitter;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        emitter.emit(Signal.INSTANCE);
    }
}
