/*
 * Holds one int constant, DEFAULT_FLAG, set to zero.
 */
package unnamed;

public final class MiscConstants {
    public static final int DEFAULT_FLAG = 0;
}
