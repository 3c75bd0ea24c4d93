/*
 * Reports the outcome of the cancel-reservation request to the user. The dialogs, context and row
 * holder are reached through ConfirmCancelListener, its CancelClickListener and that listener's
 * ReservationAdapter. Network failures show a toast, and any answer shows a MessageDialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CancelCallback implements Callback<ApiResponse> {
    public final ConfirmCancelListener confirmCancelListener;

    public CancelCallback(ConfirmCancelListener confirmCancelListener) {
        this.confirmCancelListener = confirmCancelListener;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        // Dismissed first on both the failure path and the response path, so the spinner ends with
        // the call.
        this.confirmCancelListener.progressDialog.dismiss();
        Toast.makeText(this.confirmCancelListener.cancelClickListener.adapter.context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        this.confirmCancelListener.progressDialog.dismiss();
        // isSuccessful accepts any 2xx code, but only exactly 200 passes here; a 201 lands in the
        // error branch.
        if (response.isSuccessful() && response.code() == 200) {
            this.confirmCancelListener.confirmDialog.dismiss();
            ApiResponse apiResponse = (ApiResponse) response.body();
            int errorCode = 200;
            // A body status of 200 means cancelled; any other value shows the body's own message.
            if (apiResponse.getStatus() == errorCode) {
                (new MessageDialog(this.confirmCancelListener.cancelClickListener.adapter.context, "موفقیت آمیز", "درخواست رزرو شما با موفقیت لغو شد.")).show();
                // Hides the cancel button on the bound row, so that row no longer offers a cancel.
                this.confirmCancelListener.cancelClickListener.holder.cancelButton.setVisibility(View.GONE);
            } else {
                (new MessageDialog(this.confirmCancelListener.cancelClickListener.adapter.context, " خطا ", ((ApiResponse) response.body()).getMessage())).show();
            }
        } else {
            Dialog alertDialog;
            try {
                // Reading the error body can throw IOException; the catch then shows the same code
                // title with an empty message.
                alertDialog = response.errorBody() != null ? new MessageDialog(this.confirmCancelListener.cancelClickListener.adapter.context, " خطا " + response.code(), response.errorBody().string()) :
                        new MessageDialog(this.confirmCancelListener.cancelClickListener.adapter.context, " خطا " + response.code(), "خطایی رخ داده است.");
            } catch (IOException ex) {
                alertDialog = new MessageDialog(this.confirmCancelListener.cancelClickListener.adapter.context, " خطا " + response.code(), "");
                ex.printStackTrace();
            }

            alertDialog.show();
        }
    }
}
