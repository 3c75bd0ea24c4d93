/*
 * Handles the server's string reply to a profile save on the account settings screen: it closes
 * the progress dialog, parses the reply as JSON and shows a result dialog whose image and text
 * depend on the Status field. On success it also writes the edited phone, address, state and city
 * back into the local session. Any exception, including unparsable JSON or a missing Status key,
 * closes the dialogs and shows a conversion error toast instead.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import driver.activities.AccountSettings;
import driver.sabahbar.R;

import org.json.JSONObject;

public final class ProfileSaveCallback
        implements
        Response.Listener<String> {
    public final AccountSettings activity;
    public final ProgressDialog progressDialog;

    public ProfileSaveCallback(AccountSettings accountSettings, ProgressDialog progressDialog) {
        this.activity = accountSettings;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(String obj) {
        AccountSettings accountSettings = this.activity;
        ProgressDialog progressDialog = this.progressDialog;

        String str = obj;
        try {
            // The progress dialog is dismissed before parsing, so it closes whether the reply
            // parses or not.
            progressDialog.dismiss();
            JSONObject jSONObject = new JSONObject(str);

            // A new result dialog is built for every reply and stored on the activity, so the
            // button and the catch block can dismiss it. Feature 1 removes the title, and the
            // layout fills the width and wraps the height.
            accountSettings.loadingDialog = new Dialog(accountSettings);
            accountSettings.loadingDialog.requestWindowFeature(1);
            accountSettings.loadingDialog.setContentView(R.layout.dialog_register_turn);
            accountSettings.loadingDialog.getWindow().setLayout(-1, -2);
            accountSettings.loadingDialog.setCancelable(false);
            accountSettings.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            final TextView responseText = (TextView) accountSettings.loadingDialog.findViewById(R.id.lblResponce);
            final Button button = (Button) accountSettings.loadingDialog.findViewById(R.id.btnSubmit);
            button.setOnClickListener(v -> accountSettings.loadingDialog.dismiss());

            ImageView imageView = (ImageView) accountSettings.loadingDialog.findViewById(R.id.img_Status);

            // getInt throws if Status is missing or not numeric, which lands in the catch block.
            if (jSONObject.getInt("Status") == 200) {
                // Status 200 marks success in pendingId; the dialog is shown only after the
                // session update, so a failure while reading the fields (for example a null
                // spinner tag) skips the dialog and shows the toast.
                accountSettings.pendingId = 200;
                imageView.setImageResource(R.drawable.update_complete);
                imageView.setMaxHeight(200);
                responseText.setText(accountSettings.getString(R.string.SaveInfoSusses));
                final ContentValues contentValues = new ContentValues();
                contentValues.put("Phone", accountSettings.phoneInput.getText().toString());
                contentValues.put("Address", accountSettings.addressInput.getText().toString());
                contentValues.put("StateTitle", accountSettings.stateSpinner.getText().toString());
                contentValues.put("StateCode", accountSettings.stateSpinner.getTag().toString());
                contentValues.put("CityTitle", accountSettings.citySpinner.getText().toString());
                contentValues.put("CityCode", accountSettings.citySpinner.getTag().toString());
                // The update is keyed by the mobile number from the loaded profile, not by the
                // phone just typed.
                accountSettings.session.updateUserInfo(contentValues, accountSettings.userProfile.mobile);
                accountSettings.loadingDialog.show();
            } else {
                // 403, 404 and every other status take the same path: pendingId 500, error image
                // and error text.
                if (jSONObject.getInt("Status") == 403) {
                    accountSettings.pendingId = 500;
                    imageView.setImageResource(R.drawable.error);
                    imageView.setMaxHeight(200);
                    responseText.setText(accountSettings.getString(R.string.SaveInfoError));
                    accountSettings.loadingDialog.show();
                } else if (jSONObject.getInt("Status") == 404) {
                    accountSettings.pendingId = 500;
                    imageView.setImageResource(R.drawable.error);
                    imageView.setMaxHeight(200);
                    responseText.setText(accountSettings.getString(R.string.SaveInfoError));
                    accountSettings.loadingDialog.show();
                } else {
                    accountSettings.pendingId = 500;
                    imageView.setImageResource(R.drawable.error);
                    imageView.setMaxHeight(200);
                    responseText.setText(accountSettings.getString(R.string.SaveInfoError));
                    accountSettings.loadingDialog.show();
                }
            }
        } catch (Exception unused) {
            // If parsing failed, this is the dialog left by an earlier reply, or null if there was
            // none.
            if (accountSettings.loadingDialog != null) {
                accountSettings.loadingDialog.dismiss();
            }
            this.progressDialog.dismiss();
            Toast.makeText(accountSettings, accountSettings.getString(R.string.convert_error), Toast.LENGTH_LONG).show();
        }
    }
}
