/*
 * Handles the reply to the request for a reserved load's details. The progress dialog is dismissed
 * on success and on failure alike. A successful reply whose body and image list are both present
 * fills the activity's image list through an ItemListAdapter.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import driver.activities.DetailsReserveGoodActivity;
import driver.sabahbar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A reserved load's details: its images fill the image list. */
public final class InitialLoadCallback implements Callback<GoodsDetailsResponse> {
    private final DetailsReserveGoodActivity activity;
    private final ProgressDialog progressDialog;

    public InitialLoadCallback(DetailsReserveGoodActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<GoodsDetailsResponse> call, Response<GoodsDetailsResponse> response) {
        // The dialog is dismissed before the checks, so it closes even when the reply cannot be
        // used.
        progressDialog.dismiss();
        // A non-2xx status, an empty body or a null image list leaves the list as it was and shows
        // no message.
        if (response.isSuccessful() && response.body() != null && response.body().getImages() != null) {
            activity.imagesRecycler.setAdapter(new ItemListAdapter(activity, response.body().getImages()));
        }
    }

    @Override
    public void onFailure(Call<GoodsDetailsResponse> call, Throwable t) {
        progressDialog.dismiss();
        // This path runs only when the call itself fails, for example with no network, and not on
        // an HTTP error status.
        Toast.makeText(activity, R.string.ConnectionError, Toast.LENGTH_SHORT).show();
    }
}
