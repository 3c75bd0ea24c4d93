/*
 * Builds the POST request for a wallet entry. Its form parameters are fixed username and token
 * values, the device's mobile and device token, the entry's timestamp as WalletID, and the typed
 * description.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.HashMap;
import java.util.Map;

public final class SubmitProtestRequest extends ApiRequest {

    public final SubmitClickListener submitClickListener;

    public SubmitProtestRequest(
            SubmitClickListener submitClickListener,
            SubmitSuccessListener succeed,
            SubmitErrorListener failed) {

        super(1 /* POST */, "https://app.driver-service.example/apiDriver/submitProtest", succeed, failed);

        this.submitClickListener = submitClickListener;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Volley reads these parameters when it builds the body, not when the request is
        // constructed, so the text and row position at send time are what get sent.
        Map<String, String> params = new HashMap<>();
        params.put("username", "API_USERNAME");
        params.put("token", "API_TOKEN");
        params.put("Mobile", AppUtils.mobile());
        params.put("DeviceToken", AppUtils.deviceToken());
        params.put("WalletID", String.valueOf(this.submitClickListener.requestDialogClickListener.adapter.wallets.get(this.submitClickListener.requestDialogClickListener.holder.getAdapterPosition()).timestamp));
        params.put("Description", this.submitClickListener.descriptionInput.getText().toString());
        return params;
    }
}
