/*
 * Retrofit callback for submitting a review from DetailsGoodsActivity. It always dismisses the
 * progress dialog first, then shows a toast and closes the activity's comment dialog when the
 * server accepts the review.
 */
package unnamed;

import com.orhanobut.dialogplus.DialogPlus;

import android.app.ProgressDialog;
import android.widget.Toast;

import driver.activities.DetailsGoodsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReviewCallback implements Callback<ApiResponse> {
    public final DetailsGoodsActivity activity;
    public final ProgressDialog progressDialog;

    public ReviewCallback(DetailsGoodsActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        this.progressDialog.dismiss();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "خطا در برقراری ارتباط با سرور", 0).show();
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        DetailsGoodsActivity activity = this.activity;
        this.progressDialog.dismiss();
        // Success needs HTTP 200 and a body status of 200 or 201; any other response only closes
        // the progress dialog. Exceptions here, such as from a null body, are printed and
        // swallowed.
        if(response.code()==200 && response.isSuccessful()) {
            try {
                    if (response.body().getStatus().intValue() == 201||response.body().getStatus().intValue() == 200) {
                        Toast.makeText(activity, "نظر شما با موفقیت ثبت گردید.", 0).show();
                        DialogPlus dialog = activity.commentDialog;
                        if(dialog!=null)
                        dialog.dismiss();
                    }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
