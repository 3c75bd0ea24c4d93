/*
 * Holds one shared Theme, created when the class loads.
 */
package unnamed;

public final class ThemeDefaults {
    public static final Theme DEFAULT = new Theme();
}
