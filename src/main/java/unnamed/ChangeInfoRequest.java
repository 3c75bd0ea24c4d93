/*
 * Builds the account-settings save request. Volley reads the form fields from the settings
 * screen's inputs when it asks for the body, not when the request is made, so later edits are
 * included.
 */
package unnamed;

import com.android.volley.Response;

import driver.activities.AccountSettings;

import java.util.HashMap;
import java.util.Map;

/** Account settings' save: the phone, province, city and address that the driver typed. */
public final class ChangeInfoRequest extends ApiRequest {
    private final AccountSettings settings;

    public ChangeInfoRequest(AccountSettings settings, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Method 1 is Volley's POST, so the parameters travel in the request body.
        super(1, url, listener, errorListener);
        this.settings = settings;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", "YOUR_API_USERNAME");
        params.put("token", AppUtils.deviceToken());
        params.put("Mobile", AppUtils.mobile());
        params.put("Phone", settings.phoneInput.getText().toString());
        params.put("StateTitle", settings.stateSpinner.getText().toString());
        // The province and city pickers must carry their code as a tag; a missing tag throws here.
        params.put("StateCode", settings.stateSpinner.getTag().toString());
        params.put("CityTitle", settings.citySpinner.getText().toString());
        params.put("CityCode", settings.citySpinner.getTag().toString());
        params.put("Address", settings.addressInput.getText().toString());
        return params;
    }
}
