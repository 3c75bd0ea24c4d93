/*
 * Contract for objects that inflate a view, bind item data, hold a view type, and get
 * attach/detach callbacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ItemViewFactory {
    View createView(LayoutInflater inflater, ViewGroup parent);

    void bindItem(ItemData itemData);

    void setViewType(int viewType);

    View getView();

    void onViewAttached(View view);

    void onViewDetached(View view);
}
