package unnamed;

/**
 * The element type must be comparable with itself or with a supertype.
 */
public interface ComparableBound<T extends Comparable<? super T>> extends oh<T> {
}
