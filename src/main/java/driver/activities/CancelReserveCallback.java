/*
 * Receives the reply to the cancel-reservation request that ConfirmCancelClickListener enqueues,
 * and reaches the activity through confirmListener.cancelListener.activity. Each path first
 * dismisses the progress dialog. A transport failure shows a toast, an HTTP 200 shows either a
 * success dialog or the server's message, and any other reply shows a dialog titled with the
 * status code.
 */
package driver.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiResponse;
import unnamed.MessageDialog;

public final class CancelReserveCallback implements Callback<ApiResponse> {
    public final ConfirmCancelClickListener confirmListener;

    public CancelReserveCallback(ConfirmCancelClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        // Runs when no HTTP reply arrived at all, so only a toast is shown.
        confirmListener.progressDialog.dismiss();
        Toast.makeText(confirmListener.cancelListener.activity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        confirmListener.progressDialog.dismiss();
        // Exactly 200 is required, so another 2xx code such as 204 falls to the error dialog
        // below.
        if (response.isSuccessful() && response.code() == 200) {
            confirmListener.confirmDialog.dismiss();

            // The body carries its own status, so an HTTP 200 whose status isn't 200 shows the
            // server's message instead.
            if (response.body().getStatus() == 200) {
                new MessageDialog(confirmListener.cancelListener.activity, "موفقیت آمیز", "درخواست رزرو شما با موفقیت لغو شد.").show();
                // Hiding the button stops a second cancel of the same reservation.
                confirmListener.cancelListener.activity.reserveButton.setVisibility(View.GONE);
            } else {
                new MessageDialog(confirmListener.cancelListener.activity, " خطا ", response.body().getMessage()).show();
            }
        } else {
            Dialog dialog;

            try {
                if (response.errorBody() != null) {
                    // Reading errorBody().string() consumes the stream and may throw IOException,
                    // which the catch handles with an empty message.
                    dialog = new MessageDialog(confirmListener.cancelListener.activity, " خطا " + response.code(), response.errorBody().string());
                } else {
                    dialog = new MessageDialog(confirmListener.cancelListener.activity, " خطا " + response.code(), "خطایی رخ داده است.");
                }
            } catch (IOException e) {
                dialog = new MessageDialog(confirmListener.cancelListener.activity, " خطا " + response.code(), "");
                e.printStackTrace();
            }

            dialog.show();
        }
    }
}
