package unnamed;

import java.io.File;

/**
 * Stores a body for a digestable and returns the file kept for it.
 */
public interface CacheStore {
  void save(Digestable digestable, go body);

  File getFile(Digestable digestable);

  interface Marker {}

}
