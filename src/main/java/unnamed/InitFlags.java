/*
 * Holds one static int that is shared across the process.
 */
package unnamed;

public final class InitFlags {
    public static int value;
}
