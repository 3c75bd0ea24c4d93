/*
 * One click handler shared by several screens: the constructor fixes a target and a kind, and
 * onClick casts the target to the class that kind expects. Only the signature kind touches the
 * network; it blocks the screen with a progress dialog, uploads the pad as a Base64 PNG through
 * Retrofit's enqueue and finishes the screen only when the server reports status 200.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import driver.activities.LogInActivity;
import driver.activities.MainActivity;
import driver.activities.SignatureActivity;
import driver.activities.StartupActivity;
import driver.customviews.CustomSpinnerState;
import driver.sabahbar.R;

import java.io.ByteArrayOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 0 and 1 close their screen (load details, score profile), 2 saves the signature, 3 moves
 * the startup screen on (to the main screen once logged in, else to login), 4 closes the state
 * picker's dialog.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * The pair must match: a target of the wrong class for its kind throws ClassCastException at
     * click time, not at construction.
     */
    private final Object target;
    private final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                SignatureActivity activity = (SignatureActivity) target;
                if (activity.getBinding().signaturePad.isEmpty()) {
                    Toast.makeText(activity, R.string.sign_first, Toast.LENGTH_LONG).show();
                    return;
                }
                activity.signatureBitmap = activity.getBinding().signaturePad.getSignatureBitmap();
                // PNG is lossless, so the quality 100 is ignored; NO_WRAP below keeps line breaks
                // out of the encoded text.
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                activity.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                // Not cancelable, so it stays up until one of the two callbacks dismisses it.
                activity.progressDialog = new ProgressDialog(activity, R.style.progressdialog);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.setMessage(activity.getString(R.string.waiting));
                activity.progressDialog.show();
                ApiClient.getClient().create(ApiService.class).saveSignature("YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                        AppUtils.mobile(), AppUtils.deviceToken(), activity.getIntent().getStringExtra("FreeGoodReservedId"),
                        Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)).enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        activity.progressDialog.dismiss();
                        ApiResponse body = response.body();
                        // Retrofit gives no body for non-2xx codes, so those always show a fixed
                        // text followed by the code, such as 500.
                        Toast.makeText(activity, body != null ? body.getMessage() : " خطا " + response.code(), Toast.LENGTH_LONG).show();
                        // Status is checked for null first, since comparing a null Integer with
                        // 200 would unbox it and throw NullPointerException.
                        if (response.isSuccessful() && body != null && body.getStatus() != null && body.getStatus() == 200) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, R.string.ConnectionError, Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }
            case 3: {
                StartupActivity activity = (StartupActivity) target;
                // A second tap after finish was called returns here instead of starting the next
                // screen again.
                if (activity.isFinishing()) {
                    return;
                }
                // Only the presence of the token key decides; its stored value is not checked.
                Class<?> next = PrefsManager.getInstance().hasKey("token") ? MainActivity.class : LogInActivity.class;
                activity.startActivity(new Intent(activity, next));
                activity.finish();
                return;
            }
            case 4:
                ((CustomSpinnerState) target).dialog.dismiss();
                return;
            default:
                ((Activity) target).finish();
        }
    }
}
