/*
 * Singleton comparator that orders values by their own compareTo, throwing on null arguments
 * through Kotlin's parameter checks and on non-Comparable ones at the casts; reversed() returns
 * the shared ReverseOrder singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object o, Object obj) {
        Comparable first = (Comparable) o;
        Comparable second = (Comparable) obj;
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        return first.compareTo(second);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return ReverseOrder.INSTANCE;
    }
}
