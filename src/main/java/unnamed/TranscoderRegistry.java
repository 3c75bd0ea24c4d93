/*
 * Finds which resource classes a data class can be turned into: a synchronized lookup walks the
 * registered entries and keeps each resource class whose entry accepts the data class and fits the
 * requested type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
   public final ArrayList entries = new ArrayList();

   public final synchronized ArrayList getRegisteredResourceClasses(Class dataClass, Class resourceClass) {
      ArrayList result = new ArrayList();
      // Shortcut: when the data already is of the requested type, only that type is returned, so
      // asking String for CharSequence yields just CharSequence.
      if (resourceClass.isAssignableFrom(dataClass)) {
         result.add(resourceClass);
         return result;
      } else {
         Iterator entryIterator = entries.iterator();

         while(entryIterator.hasNext()) {
            TranscoderRegistry.ResourceEntry entry = (TranscoderRegistry.ResourceEntry)entryIterator.next();
            // The contains check drops duplicates, so the result keeps registration order without
            // repeats; with no entries the list comes back empty.
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
               result.add(entry.resourceClass);
            }
         }

         return result;
      }
   }

   public static final class ResourceEntry<Z, R> {
      public final Class<Z> dataClass;
      public final Class<R> resourceClass;
      public final ResourceTransformation<Z, R> encoder;

      public ResourceEntry(Class<Z> dataClass, Class<R> resourceClass, ResourceTransformation<Z, R> encoder) {
         super();
         this.dataClass = dataClass;
         this.resourceClass = resourceClass;
         this.encoder = encoder;
      }
   }
}
