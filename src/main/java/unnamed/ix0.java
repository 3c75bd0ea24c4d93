/*
 * A final class whose only member is an empty static nested class a.
 */
package unnamed;

public final class ix0 {
    public static class a {
    }
}
