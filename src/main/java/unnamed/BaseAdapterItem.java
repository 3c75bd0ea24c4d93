/*
 * Subclass of ix0.a whose constructor ignores both arguments and stores nothing.
 */
package unnamed;

public final class BaseAdapterItem extends ix0.a {
    public BaseAdapterItem(int i, SelectionListener selectionListener) {
    }
}
