/*
 * Holds six static final int constants; Java inlines such values into the code that reads them, so
 * changing one requires recompiling its readers.
 */
package unnamed;

public final class DimenResources {
   public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165348;
   public static final int item_touch_helper_swipe_escape_max_velocity = 2131165349;
   public static final int item_touch_helper_swipe_escape_velocity = 2131165350;
   public static final int fastscroll_default_thickness = 2131165337;
   public static final int fastscroll_margin = 2131165338;
   public static final int fastscroll_minimum_range = 2131165339;
}
