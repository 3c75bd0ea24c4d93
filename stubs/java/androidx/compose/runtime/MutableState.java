/*
 * Stand-in for Compose runtime's MutableState (Compose's Android artifacts are not served here):
 * a value that can be read and written.
 */
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
