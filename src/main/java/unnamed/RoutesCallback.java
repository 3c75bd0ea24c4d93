/*
 * Handles the routes request for ShowRouteActivity, and the progress dialog closes on every path.
 * Only an HTTP 200 replaces the route adapter's list with the response data and refreshes it, so
 * other successful codes such as 201 leave the list untouched. A network failure shows a
 * connection-error toast.
 */
package unnamed;

import android.widget.Toast;

import driver.activities.ShowRouteActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The circular routes' answer: the list shows them; a failure shows the connection error. */
public final class RoutesCallback implements Callback<RouteResponse> {
    private final ShowRouteActivity activity;

    public RoutesCallback(ShowRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RouteResponse> call, Response<RouteResponse> response) {
        activity.progressDialog.dismiss();
        if (response.isSuccessful() && response.code() == 200) {
            activity.routeAdapter.items = response.body().getData();
            activity.routeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<RouteResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "خطا در بر قراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }
}
