/*
 * Holds one shared TypographyStyle in field a, created when the class is loaded.
 */
package unnamed;

public final class xl0 {
    public static final TypographyStyle a = new TypographyStyle();
}
