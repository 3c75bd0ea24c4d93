/*
 * Handles the reply to the login request; the progress dialog closes first in every case. A
 * successful reply with status "200" opens OtpActivity and passes the typed number under "mobile".
 * Any other reply with a body shows the body's value in a MessageDialog. A reply with no body
 * shows a toast with the HTTP code, and a network failure shows the network error toast.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import driver.activities.LogInActivity;
import driver.activities.OtpActivity;
import driver.sabahbar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The login's answer: on "200" the code screen opens for the number, else the server's message. */
public final class LoginCallback implements Callback<OtpResponse> {
    private final LogInActivity activity;

    public LoginCallback(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
        activity.progressDialog.dismiss();
        OtpResponse body = response.body();
        // The status is compared as the string "200", and equals also copes with a null status.
        if (response.isSuccessful() && body != null && "200".equals(body.status())) {
            Intent intent = new Intent(activity, OtpActivity.class);
            // The number is read from the input again when the reply arrives, so it is whatever
            // the field holds at that moment.
            intent.putExtra("mobile", activity.mobileInput.getText().toString());
            activity.startActivity(intent);
        } else if (body != null) {
            // The server's own message is shown even when the HTTP status was a success but the
            // status field was not "200".
            new MessageDialog(activity, " خطا ", body.value()).show();
        } else {
            Toast.makeText(activity, "خطا" + response.code(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<OtpResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
