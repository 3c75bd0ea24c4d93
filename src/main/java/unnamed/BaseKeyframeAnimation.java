/*
 * Holds the keyframes given at construction, a current value that e returns, and listeners added
 * through a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A value animated over keyframes: its current value, listeners and value callback. */
public abstract class BaseKeyframeAnimation<K, A> {
    public final List keyframes;
    public final ArrayList<fa.a> listeners = new ArrayList<>();
    public A value;
    public Object valueCallback;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void a(fa.a listener) {
        listeners.add(listener);
    }

    public A e() {
        return value;
    }

    /**
     * Replaces the callback, then calls b on each listener in the order the listeners were added.
     */
    public void j(Object callback) {
        valueCallback = callback;
        for (fa.a listener : listeners) {
            listener.b();
        }
    }
}
