/*
 * Shows a form for a loss claim on a completed load and sends it. The submit button checks that an
 * amount was entered and copies the trimmed amount and description into the given LossRequest. It
 * then posts the request with the user's mobile number and device token. The reply is shown as a
 * toast, and only a successful response closes the dialog; a network failure keeps it open.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import driver.sabahbar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The compensation request of a done load: the amount and the reason, then it is sent. */
public final class LossDialog extends Dialog {
    public LossDialog(Context context, LossRequest request) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loss);
        // -1 is MATCH_PARENT for the width, and -2 is WRAP_CONTENT for the height.
        getWindow().setLayout(-1, -2);
        EditText amount = findViewById(R.id.edt_price);
        EditText description = findViewById(R.id.edt_desc);
        findViewById(R.id.img_close).setOnClickListener(new ActionClickListener(this, 4));
        ((Button) findViewById(R.id.btn_submit)).setOnClickListener(v -> {
            // The text is trimmed first, so an amount made only of spaces is also rejected and
            // nothing is sent.
            if (amount.getText().toString().trim().isEmpty()) {
                amount.setError(context.getString(R.string.empty_field_error));
                return;
            }
            // The request object is changed before the call, so if a send fails, a retry sends the
            // newly entered values again.
            request.setPriceComment(amount.getText().toString().trim());
            request.setDriverComment(description.getText().toString().trim());
            ApiClient.getClient().create(ApiService.class).submitLoss(AppUtils.mobile(), AppUtils.deviceToken(), request)
                    .enqueue(new Callback<ApiResponse>() {
                        @Override
                        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                            ApiResponse body = response.body();
                            // Retrofit gives a null body on a non-2xx response, so the toast then
                            // shows the HTTP code instead of a message.
                            Toast.makeText(context, body != null ? body.getMessage() : " خطا " + response.code(), Toast.LENGTH_LONG).show();
                            // The dialog stays open on an error status so that the user can try
                            // again.
                            if (response.isSuccessful()) {
                                dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable t) {
                            Toast.makeText(context, R.string.ConnectionError, Toast.LENGTH_LONG).show();
                        }
                    });
        });
    }
}
