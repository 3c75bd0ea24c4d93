/*
 * Keeps the registered menu providers together with, for some of them, a wrapper that ties a
 * lifecycle observer to a lifecycle. removeObserver takes a provider out of the list, detaches its
 * wrapper's observer from the lifecycle if a wrapper exists, and then runs the cleanup callback.
 */
package unnamed;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverRegistry {
   /**
    * Copy-on-write list, so iterating it while a provider is removed does not throw
    * ConcurrentModificationException.
    */
   public final CopyOnWriteArrayList<MenuProvider> observers = new CopyOnWriteArrayList<>();
   public final HashMap wrappers = new HashMap<>();
   public final Runnable onCleanup;

   public LifecycleObserverRegistry(Runnable onCleanup) {
      this.onCleanup = onCleanup;
   }

   public final void removeObserver(MenuProvider observer) {
      this.observers.remove(observer);
      LifecycleObserverRegistry.LifecycleWrapper wrapper = (LifecycleObserverRegistry.LifecycleWrapper) this.wrappers.remove(observer);
      if (wrapper != null) {
         wrapper.lifecycle.removeObserver(wrapper.observer);
         wrapper.observer = null;
      }

      // Runs on every call, even when the provider had no wrapper or was never registered.
      this.onCleanup.run();
   }

   public static final class LifecycleWrapper {
      public final Lifecycle lifecycle;
      public LifecycleEventObserver observer;

      /**
       * The constructor adds the observer to the lifecycle, so creating a wrapper attaches it at
       * once.
       */
      public LifecycleWrapper(Lifecycle lifecycle, LifecycleEventObserver observer) {
         this.lifecycle = lifecycle;
         this.observer = observer;
         lifecycle.addObserver(observer);
      }
   }
}
