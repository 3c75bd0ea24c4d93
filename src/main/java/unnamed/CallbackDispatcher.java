/*
 * Delivers one load result to every consumer registered under a key in ResourceLoader's shared
 * pending-callback map. The list is fetched and removed while ResourceLoader.lock is held, and the
 * consumers run after the lock is released.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;
import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher implements Consumer {

    public final String key;

    public CallbackDispatcher(String key) {
        this.key = key;
    }

    @Override
    public void accept(Object o) {
        ResourceLoader.LoadResult result = (ResourceLoader.LoadResult) o;
        List<Consumer<ResourceLoader.LoadResult>> callbacks;
        synchronized (ResourceLoader.lock) {
            SimpleArrayMap<String, ArrayList<Consumer<ResourceLoader.LoadResult>>> callbackMap = ResourceLoader.pendingCallbacks;
            callbacks = callbackMap.get(key);
            if (callbacks == null) {
                return;
            }
            // Removing the entry means a later result for the same key finds nothing and returns
            // without calling anyone.
            callbackMap.remove(key);
        }
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            callbacks.get(i).accept(result);
        }
    }
}
