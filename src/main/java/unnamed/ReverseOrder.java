/*
 * Gives descending natural order by asking b to compare itself with a; reversed() returns
 * NaturalOrder.INSTANCE rather than wrapping this comparator.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseOrder implements Comparator<Comparable<Object>> {
    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return b.compareTo(a);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return NaturalOrder.INSTANCE;
    }
}
