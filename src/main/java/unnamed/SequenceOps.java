package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceOps extends kd1 {
    public static lz mapFiltered(dd1 sequence, p40 transform) {
        id0.f(transform, "transform");
        ip1 mapped = new ip1(sequence, transform);
        md1 predicate = md1.j;
        id0.f(predicate, "predicate");
        return new lz(mapped, predicate);
    }

    /**
     * The sequence is iterated only once. Only two or more elements produce a new ArrayList. Empty
     * and single-element results are other list objects, so callers must not assume the result can
     * be modified.
     */
    public static <T> List<T> sequenceToList(dd1<? extends T> sequence) {
        Iterator<? extends T> it = sequence.iterator();
        if (!it.hasNext()) {
            return uv.j;
        }
        T next = it.next();
        if (!it.hasNext()) {
            return DatabaseHelper.singletonListOf(next);
        }
        ArrayList<T> arrayList = new ArrayList<>();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
