package unnamed;

/** Told which saved filter the driver picked in the saved-filters dialog. */
public interface DialogListener {
    default void onFilterSelected(FreeGoodFilter filter) {
    }
}
