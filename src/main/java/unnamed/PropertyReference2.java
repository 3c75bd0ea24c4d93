package unnamed;

/**
 * Adds no members. It only combines pf0 and qf0.
 */
public interface PropertyReference2<T, V> extends pf0<T, V>, qf0 {
}
