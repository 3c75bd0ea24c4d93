/*
 * Base list whose final size and remove(int) delegate to the abstract count and removeAt, which
 * subclasses must supply.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList<E> extends AbstractList<E>
        implements List<E>, kotlin.jvm.internal.markers.KMappedMarker {
    @Override
    public final int size() {
        return count();
    }

    @Override
    public final E remove(int i) {
        return removeAt(i);
    }

    public abstract int count();

    public abstract E removeAt(int i);
}
