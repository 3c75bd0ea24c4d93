/*
 * Declares a single-method sink that receives values of type T.
 */
package unnamed;

public interface Emitter<T> {
    void emit(T value);
}
