/*
 * Pairs a value with the source it came from and whether it may be overridden.
 */
package unnamed;

public final class BoundValue<T> {
    public final ValueSource<T> source;
    public final T value;
    public final boolean canOverride;

    public BoundValue(ValueSource<T> source, T value, boolean canOverride) {
        this.source = source;
        this.value = value;
        this.canOverride = canOverride;
    }
}
