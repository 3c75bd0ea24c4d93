package unnamed;

public final class Defaults {

    public static final TypographyStyle DEFAULT_OPTIONS;

    static {
        // Touches the theme defaults before reading the default style
        Theme theme = ThemeDefaults.DEFAULT;
        // Reading ThemeDefaults.DEFAULT first forces that class to initialize before this default
        // is read.
        DEFAULT_OPTIONS = xl0.a;
    }
}
