/*
 * Adds reset, single-element removal and a selection getter to b00 and c00.
 */
package unnamed;

public interface ReservationSource<T> extends b00, c00<T> {
    public void reset();

    public boolean remove(T obj);

    public ck1 getSelection();
}
