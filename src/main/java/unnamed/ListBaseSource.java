/*
 * Holds a list and leaves subclasses to build a BaseKeyframeAnimation from it through
 * createSource.
 */
package unnamed;

import java.util.List;

public abstract class ListBaseSource {
    public final List list;

    public ListBaseSource(List list) {
        this.list = list;
    }

    public abstract BaseKeyframeAnimation createSource();
}
