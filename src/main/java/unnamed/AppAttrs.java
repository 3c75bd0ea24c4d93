/*
 * Names two platform style attributes as app constants.
 */
package unnamed;

public final class AppAttrs {
    public static final int seekBarStyle = android.R.attr.seekBarStyle;
    public static final int imageButtonStyle = android.R.attr.imageButtonStyle;
}
