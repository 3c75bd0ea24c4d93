package unnamed;

import android.view.View;

import driver.sabahbar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The reservation's answer: the dialog closes on success, else the server's message shows. */
public final class RegisterCallback implements Callback<ApiResponse> {
    private final RegisterFragment fragment;

    public RegisterCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.submitButton.setVisibility(View.VISIBLE);
        ApiResponse body = response.body();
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
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.submitButton.setVisibility(View.VISIBLE);
        new MessageDialog(fragment.getContext(), fragment.appContext.getString(R.string.error),
                fragment.appContext.getString(R.string.ConnectionError)).show();
    }
}
