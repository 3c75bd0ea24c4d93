/*
 * Pairs a set of string keys with the storage object they go with, both held in final fields.
 */
package unnamed;

import java.util.Set;

public final class KeyBundle {
   public final Set<String> keys;
   public final KeyStorage storage;

   public KeyBundle(Set keys, KeyStorageImpl storage) {
      this.keys = keys;
      this.storage = storage;
   }
}
