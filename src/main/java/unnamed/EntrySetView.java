package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Live entry view over a BackingMap: clearing, emptiness, size and iteration all read or change
 * the map itself.
 */
public final class EntrySetView<K, V> extends MutableSetBase {
   public final BackingMap<K, V> backing;

   public EntrySetView(BackingMap<K, V> backing) {
      super();
      this.backing = backing;
   }

   @Override
   public final boolean add(Object element) {
      // Entries can never be added through this view; add and addAll always throw.
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final boolean containsAll(Collection elements) {
      return this.backing.containsAll(elements);
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public final Iterator<Map.Entry<K, V>> iterator() {
      return new BackingMap.EntryIterator<>(this.backing);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      // Mutability is checked before the inherited bulk removal touches any element.
      this.backing.ensureMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      this.backing.ensureMutable();
      return super.retainAll(elements);
   }

   @Override
   public final int getSize() {
      return this.backing.size;
   }
}
