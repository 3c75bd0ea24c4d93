/*
 * Handles the resend button on the code screen by asking the login endpoint again for the mobile
 * number the screen was started with. On success it disables the button and starts
 * CountDownServiceSMS; otherwise it shows why the request failed. The activity's progressDialog is
 * shown before the call and dismissed in both callbacks, so every outcome closes it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import driver.activities.OtpActivity;
import driver.sabahbar.R;
import driver.services.CountDownServiceSMS;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Asks for a new code for the same number and starts the count again. */
public final class ResendCodeClickListener implements View.OnClickListener {
    private final OtpActivity activity;

    public ResendCodeClickListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.progressDialog.show();
        // The number comes from the intent extras under "mobile", with an empty string when that
        // key is absent.
        ApiClient.getClient().create(ApiService.class)
                .login("demo_client", "YOUR_API_SECRET", activity.getIntent().getExtras().getString("mobile", ""))
                .enqueue(new Callback<OtpResponse>() {
                    @Override
                    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                        activity.progressDialog.dismiss();
                        OtpResponse body = response.body();
                        // Success needs all three: an HTTP 2xx, a parsed body and a status field
                        // equal to the string "200". An HTTP 200 whose body carries another status
                        // lands in the error dialog.
                        if (response.isSuccessful() && body != null && "200".equals(body.status())) {
                            activity.resendButton.setEnabled(false);
                            activity.startService(new Intent(activity.getApplicationContext(), CountDownServiceSMS.class));
                        } else {
                            // With no body, the message is the error word followed by the HTTP
                            // code, so an empty 502 shows the word with 502 appended.
                            new MessageDialog(activity, " خطا ", body != null ? body.value() : "خطا" + response.code()).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<OtpResponse> call, Throwable t) {
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
