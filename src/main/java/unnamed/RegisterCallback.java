/*
 * One Retrofit callback serving two callers: each constructor sets one target and nulls the other,
 * and both callbacks branch on which is set, testing form first. The form path clears its progress
 * and always shows a message; the fragment path restores its submit button and closes the dialog
 * only on status 200.
 */
package unnamed;

import android.view.View;

import driver.activities.FormAuthActivity;
import driver.sabahbar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of a registration: the reservation's (the dialog closes on success, else the
 * server's message shows) or the authentication form's (the progress closes and the message shows).
 */
public final class RegisterCallback implements Callback<ApiResponse> {
    private final RegisterFragment fragment;
    private final FormAuthActivity form;

    public RegisterCallback(RegisterFragment fragment) {
        this.fragment = fragment;
        this.form = null;
    }

    public RegisterCallback(FormAuthActivity form) {
        this.fragment = null;
        this.form = form;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (form != null) {
            form.progressDialog.dismiss();
            ApiResponse body = response.body();
            // Retrofit leaves the body null on non-2xx codes, so a failed request gets the code as
            // title and the unknown-error text.
            new MessageDialog(form, body != null && response.isSuccessful() ? form.getString(R.string.dlgNotice) : " خطا " + response.code(),
                    body != null ? body.getMessage() : form.getString(R.string.unknown_error)).show();
            return;
        }
        // Restored before the outcome is judged, so the user can submit again after an error.
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.submitButton.setVisibility(View.VISIBLE);
        ApiResponse body = response.body();
        // HTTP 200 whose body reports Status 400 still counts as an error: the server's message
        // shows and the dialog stays open.
        if (response.isSuccessful() && body != null && body.getStatus() != null && body.getStatus() == 200) {
            fragment.dismiss();
            new MessageDialog(fragment.getContext(), fragment.appContext.getString(R.string.reserve_cargo), body.getMessage()).show();
        } else {
            new MessageDialog(fragment.getContext(), fragment.appContext.getString(R.string.error),
                    body != null ? body.getMessage() : " خطا " + response.code()).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        if (form != null) {
            form.progressDialog.dismiss();
            new MessageDialog(form, form.getString(R.string.error), form.getString(R.string.ConnectionError)).show();
            return;
        }
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.submitButton.setVisibility(View.VISIBLE);
        new MessageDialog(fragment.getContext(), fragment.appContext.getString(R.string.error),
                fragment.appContext.getString(R.string.ConnectionError)).show();
    }
}
