/*
 * Holds six animation resource ID constants used by name.
 */
package unnamed;

public final class AnimRes {

    public static final int slide_out_top;
    public static final int slide_in_bottom;
    public static final int slide_out_bottom;
    public static final int fade_out_center;
    public static final int slide_in_top;
    public static final int fade_in_center;

    static {
        // The values are set in the static block, so they are not compile-time constants and are
        // read from this class at run time.
        fade_in_center = 2130771996;
        fade_out_center = 2130771997;
        slide_in_bottom = 2130772016;
        slide_in_top = 2130772018;
        slide_out_bottom = 2130772019;
        slide_out_top = 2130772021;
    }

}
