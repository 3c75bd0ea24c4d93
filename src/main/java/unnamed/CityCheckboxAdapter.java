/*
 * The same ticked list as its parent, with nothing added.
 */
package unnamed;

/** Ticked destination provinces. */
public final class CityCheckboxAdapter extends CheckboxAdapter {
    public CityCheckboxAdapter(ItemsListener listener) {
        super(listener);
    }
}
