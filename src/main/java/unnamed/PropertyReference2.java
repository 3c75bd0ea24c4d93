/*
 * Combines KProperty1 and KMutableProperty into one type for a mutable property read from a
 * receiver.
 */
package unnamed;

import kotlin.reflect.KProperty1;
import kotlin.reflect.KMutableProperty;

public interface PropertyReference2<T, V> extends KProperty1<T, V>, KMutableProperty<V> {
}
