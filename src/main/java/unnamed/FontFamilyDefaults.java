/*
 * When the class is first initialized, it constructs a kp and four a60 instances, each built from
 * a generic font family name and a label.
 */
package unnamed;

public abstract class FontFamilyDefaults {
    static {
        new kp();
        new a60("sans-serif", "FontFamily.SansSerif");
        new a60("serif", "FontFamily.Serif");
        new a60("monospace", "FontFamily.Monospace");
        new a60("cursive", "FontFamily.Cursive");
    }

    public interface FontFamilyMarker {
    }
}
