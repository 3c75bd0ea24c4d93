package unnamed;

/** Gives a value, made once or on each call as the provider decides. */
public interface Provider2<T> {
    T get();
}
