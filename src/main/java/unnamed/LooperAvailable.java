/*
 * Holds one shared instance in value; the class has no state.
 */
package unnamed;

public final class LooperAvailable {
    public static final LooperAvailable value = new LooperAvailable();
}
