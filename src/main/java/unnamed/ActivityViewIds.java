/*
 * Re-exports two view id constants from the app's R.id class as static fields.
 */
package unnamed;

import driver.sabahbar.R;

public final class ActivityViewIds {

    public static final int report_drawn = R.id.report_drawn;
    public static final int view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;
}
