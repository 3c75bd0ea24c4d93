/*
 * Fills DetailsGoodsActivity's image list with a horizontal ItemListAdapter from a load's details
 * answer. The progress dialog closes on every outcome, and a network failure shows a short
 * connection-error toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import driver.activities.DetailsGoodsActivity;
import driver.sabahbar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A load's details: its images fill the image list. */
public final class GoodsFetchCallback implements Callback<GoodsDetailsResponse> {
    private final DetailsGoodsActivity activity;
    private final ProgressDialog progressDialog;

    public GoodsFetchCallback(DetailsGoodsActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<GoodsDetailsResponse> call, Response<GoodsDetailsResponse> response) {
        // The dialog is dismissed first, so it closes even when the answer has no images.
        progressDialog.dismiss();
        // A failed answer or missing images leaves the image list untouched, with no message.
        if (response.isSuccessful() && response.body() != null && response.body().getImages() != null) {
            activity.imagesList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.imagesList.setAdapter(new ItemListAdapter(activity, response.body().getImages()));
        }
    }

    @Override
    public void onFailure(Call<GoodsDetailsResponse> call, Throwable t) {
        progressDialog.dismiss();
        Toast.makeText(activity, R.string.ConnectionError, Toast.LENGTH_SHORT).show();
    }
}
