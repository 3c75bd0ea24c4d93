/*
 * Two callbacks receiving loaded lists: a raw cached list and a typed Item list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface WalletListener {
    void onCachedItemsLoaded(ArrayList list);

    void onItemsLoaded(List<Item> list);
}
