/*
 * Copies the non-null elements of the array into a new ArrayList in their order. For example, [a,
 * null, b] gives [a, b].
 */
package unnamed;

import java.util.ArrayList;

public final class ListUtils {
    public static ArrayList nonNullListOf(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
