/*
 * Narrows Kotlin's ClosedRange to bounds of a type comparable with itself.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

public interface ComparableBound<T extends Comparable<? super T>> extends ClosedRange<T> {
}
