/*
 * Each createSource call builds a new ListDataSource over the list field inherited from the list
 * handed to the constructor.
 */
package unnamed;

import java.util.List;

public final class ListDataSourceFactory extends ListBaseSource {
    @Override
    public final BaseKeyframeAnimation createSource() {
        return new ListDataSource((List) list);
    }

    public ListDataSourceFactory(List list) {
        super(list);
    }
}
