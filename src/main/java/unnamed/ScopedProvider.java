/*
 * Memoizes a Provider2 with double-checked locking over volatile fields. Once a value is stored,
 * later calls return it from the unsynchronized read; the delegate is called under the lock only
 * while the sentinel is still in place.
 */
package unnamed;

// Computes the wrapped provider's value once and caches it
public final class ScopedProvider<T> implements Provider2<T> {
    /**
     * Sentinel that is distinct from every real value, so a delegate result of null is cached like
     * any other.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider2<T> provider;

    public static <P extends Provider2<T>, T> Provider2<T> of(P factory) {
        // An existing ScopedProvider is returned unchanged instead of being wrapped a second time.
        if (factory instanceof ScopedProvider) {
            return factory;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = factory;
        return scopedProvider;
    }

    @Override
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // A recursive get() on the same thread re-enters the lock and may already have
                    // stored a value; a different result throws, while an identical one is
                    // accepted.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // Drops the delegate once the value is stored, since it is never called again.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
