/*
 * Declares Glide-keyed storage: save through a DiskCache.Writer, and find a key's File.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import java.io.File;

public interface CacheStore {
  void save(Key digestable, DiskCache.Writer body);

  File getFile(Key digestable);

  interface Marker {}

}
