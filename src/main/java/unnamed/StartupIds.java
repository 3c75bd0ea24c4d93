/*
 * Holds one int id constant, androidx_startup.
 */
package unnamed;

public final class StartupIds {
    public static final int androidx_startup = 2131951899;
}
