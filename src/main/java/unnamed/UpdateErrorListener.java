/*
 * Each instance uses only the field its constructor set: onErrorResponse reads clickListener and
 * onRefresh reads list. An instance should therefore be registered only in the role that matches
 * how it was built.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.sabahbar.R;

/** Vehicle update errors; with a FreeGoodListFragment2, its pull to refresh reloads page 1. */
public final class UpdateErrorListener implements Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener {

    public final UpdateClickListener clickListener;
    public FreeGoodListFragment2 list;

    public UpdateErrorListener(UpdateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public UpdateErrorListener(FreeGoodListFragment2 list) {
        this.clickListener = null;
        this.list = list;
    }

    @Override
    public void onRefresh() {
        list.items.clear();
        list.page = 1;
        list.loadGoods();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Same failure handling as the add path: status 500, the connection-error dialog, then the
        // progress dialog closes.
        clickListener.form.statusCode = 500;
        VehicleFormDialog.showResultDialog(clickListener.form, 0, clickListener.form.getString(R.string.ConnectionError));
        clickListener.form.progressDialog.dismiss();
    }
}
