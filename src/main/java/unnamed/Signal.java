/*
 * Holds no state; callers share its single INSTANCE.
 */
package unnamed;

public final class Signal {
    public static final Signal INSTANCE = new Signal();
}
