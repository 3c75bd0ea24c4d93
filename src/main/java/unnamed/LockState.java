/*
 * Base state whose hidden and locked checks default to false.
 */
package unnamed;

public interface LockState extends BaseState {
    default boolean isHidden() {
        return false;
    }

    default boolean isLocked() {
        return false;
    }
}
