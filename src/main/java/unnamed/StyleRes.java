/*
 * Holds style resource ID constants named for notification text appearances and compat widgets;
 * each is a compile-time constant that the compiler copies into readers.
 */
package unnamed;

public final class StyleRes {

    /**
     * Listed in no particular order; the values rise and fall down the list.
     */
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017617;
    public static final int TextAppearance_Compat_Notification_Time = 2132017620;
    public static final int TextAppearance_Compat_Notification = 2132017614;
    public static final int TextAppearance_Compat_Notification_Info = 2132017615;
    public static final int TextAppearance_Compat_Notification_Title = 2132017622;
    public static final int Widget_Compat_NotificationActionText = 2132017983;
    public static final int Widget_Support_CoordinatorLayout = 2132018284;
    public static final int Widget_Compat_NotificationActionContainer = 2132017982;
}
