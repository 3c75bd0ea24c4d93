/*
 * Holds one shared instance in value; the class has no state.
 */
package unnamed;

public final class LooperMissing {
    public static final LooperMissing value = new LooperMissing();
}
