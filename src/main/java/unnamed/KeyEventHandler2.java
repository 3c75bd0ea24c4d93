/*
 * Declares handling for key down, key up and rotary scroll events, along with a selection
 * listener, reset, close and two getters.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler2 {
    DrawerSource getDrawer();

    FlagHolder getNavigator();

    void reset();

    boolean onKeyDown(KeyEvent event);

    void setListener(SelectionListener listener);

    void close();

    boolean handleSelection(RotaryScrollEvent event);

    boolean onKeyUp(KeyEvent event);
}
