/*
 * Retrofit callback for the authentication form, and both paths first dismiss the progress dialog.
 * A successful body with status 200 sets isAuth, toasts the server's message and finishes the
 * form. Anything else, including a network failure, shows a MessageDialog.
 */
package unnamed;

import android.widget.Toast;

import driver.activities.FormAuthActivity;
import driver.sabahbar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The authentication form's answer: once accepted the driver counts as authenticated (pref
 * isAuth, which the profile and the reservation read) and the form closes.
 */
public final class SubmitCallback implements Callback<ApiResponse> {
    private final FormAuthActivity activity;

    public SubmitCallback(FormAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.progressDialog.dismiss();
        ApiResponse body = response.body();
        // Status is checked for null before the comparison so the boxed value is never unboxed
        // while null. An HTTP success whose body status is not 200 counts as rejected.
        if (response.isSuccessful() && body != null && body.getStatus() != null && body.getStatus() == 200) {
            PrefsManager.prefs.edit().putBoolean("isAuth", true).apply();
            Toast.makeText(activity, body.getMessage(), Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            // The title joins a fixed word with the HTTP code. Retrofit error responses have no
            // body(), so they show the unknown-error string.
            new MessageDialog(activity, " خطا " + response.code(), body != null ? body.getMessage() : activity.getString(R.string.unknown_error)).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network or conversion failure has no HTTP code, so a generic connection error is
        // shown.
        activity.progressDialog.dismiss();
        new MessageDialog(activity, activity.getString(R.string.error), activity.getString(R.string.ConnectionError)).show();
    }
}
