/*
 * Service that rejects binding, because onBind always throws UnsupportedOperationException, so any
 * attempt to bind to it fails.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class UnboundService extends Service {
    public static final int defaultFlag = 0;

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }

    public static final class ServiceFlags {
        public static int getDefaultFlags() {
            return 512;
        }
    }
}
