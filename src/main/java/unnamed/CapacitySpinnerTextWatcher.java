package unnamed;

/** The capacity picker's watcher: the same as the loader picker's. */
public final class CapacitySpinnerTextWatcher extends LoaderSpinnerTextWatcher {
    public CapacitySpinnerTextWatcher(VehicleFormDialog dialog) {
        super(dialog);
    }
}
