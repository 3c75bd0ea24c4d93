/*
 * Collection base whose final size() forwards to the subclass's count(); everything else comes
 * from AbstractCollection.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, kotlin.jvm.internal.markers.KMappedMarker
{
    abstract public int count();

    @Override
    final public int size()
    {
        return this.count();
    }
}
