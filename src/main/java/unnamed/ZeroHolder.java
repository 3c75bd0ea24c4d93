/*
 * Holds one public int constant, value, fixed at zero.
 */
package unnamed;

public final class ZeroHolder {

    public static final int value = 0;
}
