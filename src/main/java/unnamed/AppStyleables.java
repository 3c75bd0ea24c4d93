/*
 * Pairs two attribute arrays with index constants for reading a TypedArray built from them. Each
 * index is a position in its array, so AppCompatImageView_srcCompat 0 reads android.R.attr.src.
 */
package unnamed;

/** The attributes that the tint helpers read, and their indices. */
public final class AppStyleables {
    /**
     * Reordering an array means changing its index constants to match.
     */
    public static final int[] ViewBackgroundHelper = {android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};
    public static final int ViewBackgroundHelper_android_background = 0;
    public static final int ViewBackgroundHelper_backgroundTint = 1;
    public static final int ViewBackgroundHelper_backgroundTintMode = 2;

    public static final int[] AppCompatImageView = {android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};
    public static final int AppCompatImageView_srcCompat = 0;
    public static final int AppCompatImageView_tint = 1;
    public static final int AppCompatImageView_tintMode = 2;
}
