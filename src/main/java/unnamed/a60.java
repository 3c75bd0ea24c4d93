/*
 * Immutable pair of strings, name and fontFamilyName, both set once by the constructor.
 */
package unnamed;

public final class a60 {
    public final String name;
    public final String fontFamilyName;

    public a60(String name, String fontFamilyName) {
        this.name = name;
        this.fontFamilyName = fontFamilyName;
    }
}
