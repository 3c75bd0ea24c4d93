/*
 * Opens the phone dialer with the company number from the reply that PhoneResponseCallback
 * received. It starts the dialer from the details activity, reached through that callback's
 * listener.
 */
package driver.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import retrofit2.Response;

import unnamed.PhoneResponse;

public final class DialPhoneClickListener implements View.OnClickListener {
    public final PhoneResponseCallback callback;
    public final Response response;

    public DialPhoneClickListener(PhoneResponseCallback phoneResponseCallback, Response response) {
        this.callback = phoneResponseCallback;
        this.response = response;
    }

    @Override
    public final void onClick(View v) {
        // ACTION_VIEW with a tel: URI fills in the number in the dialer without placing the call.
        // The number is read from the stored reply at tap time.
        callback.listener.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("tel:" + ((PhoneResponse) response.body()).getData().getCompany().getPhone())));
    }

}
