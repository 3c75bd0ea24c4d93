/*
 * Handles the answer to sending a comment on a reserved load, and the progress dialog closes on
 * every path. A body status of 200 or 201 shows a success toast and closes the activity's comment
 * dialog if one is set. Any other answer closes only the progress dialog and shows nothing, while
 * a network failure shows a connection-error toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import driver.activities.DetailsReserveGoodActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The comment on a reserved load: its answer closes the comment sheet. */
public final class ReserveCallback implements Callback<ApiResponse> {
    private final DetailsReserveGoodActivity activity;
    private final ProgressDialog progressDialog;

    public ReserveCallback(DetailsReserveGoodActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        progressDialog.dismiss();
        ApiResponse body = response.body();
        // getStatus() is checked for null first, because comparing a null boxed status with 200
        // would unbox it and throw.
        if (response.isSuccessful() && body != null && body.getStatus() != null && (body.getStatus() == 200 || body.getStatus() == 201)) {
            Toast.makeText(activity, "نظر شما با موفقیت ثبت گردید.", Toast.LENGTH_SHORT).show();
            if (activity.commentDialog != null) {
                activity.commentDialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        progressDialog.dismiss();
        Toast.makeText(activity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }
}
