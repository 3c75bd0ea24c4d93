/*
 * Compares two packed unit types by plain equality of their longs.
 */
package unnamed;

public final class TextUnitTypes {
    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
