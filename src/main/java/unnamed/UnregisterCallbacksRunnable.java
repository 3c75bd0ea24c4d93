/*
 * Captures an application and a lifecycle callbacks object, and unregisters that object from the
 * application when run, so removal can be deferred to whoever runs it.
 */
package unnamed;

import android.app.Application;

public final class UnregisterCallbacksRunnable implements Runnable {
   public final Application application;
   public final Application.ActivityLifecycleCallbacks callbacks;

   public UnregisterCallbacksRunnable(Application application, Application.ActivityLifecycleCallbacks callbacks) {
      this.application = application;
      this.callbacks = callbacks;
   }

   @Override
   public final void run() {
      this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
   }
}
