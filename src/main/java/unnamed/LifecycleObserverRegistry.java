package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverRegistry {
   public final CopyOnWriteArrayList<RegisteredItem> observers = new CopyOnWriteArrayList<>();
   public final HashMap wrappers = new HashMap<>();
   public final Runnable onCleanup;

   public LifecycleObserverRegistry(Runnable onCleanup) {
      this.onCleanup = onCleanup;
   }

   /**
    * Removes the observer from the list and detaches its wrapper. onCleanup always runs, even for
    * an observer that was never registered.
    */
   public final void removeObserver(RegisteredItem observer) {
      this.observers.remove(observer);
      LifecycleObserverRegistry.LifecycleWrapper wrapper = (LifecycleObserverRegistry.LifecycleWrapper) this.wrappers.remove(observer);
      if (wrapper != null) {
         wrapper.lifecycle.c(wrapper.observer);
         // The field is cleared after the lifecycle call so the wrapper keeps no reference.
         wrapper.observer = null;
      }

      this.onCleanup.run();
   }

   public static final class LifecycleWrapper {
      public final androidx.lifecycle.f lifecycle;
      public androidx.lifecycle.i observer;

      public LifecycleWrapper(androidx.lifecycle.f lifecycle, androidx.lifecycle.i observer) {
         this.lifecycle = lifecycle;
         this.observer = observer;
         // Constructing a wrapper passes the observer to the lifecycle at once.
         lifecycle.a(observer);
      }
   }
}
