/*
 * Handles the reply to an OTP login request made from OtpActivity, dismissing that activity's
 * progress dialog first. On an HTTP 200 whose body status is the string "200", it saves the body
 * value as the token and the mobile number from the launching intent into PrefsManager. It then
 * inserts a UserInfo row holding only that number, starts MainActivity, finishes the OTP screen
 * and writes a FIRSTLOGIN preference. Any other body status shows the body value in a message
 * dialog, while non-200 replies and network failures show a toast.
 */
package driver.activities;

import android.content.ContentValues;
import android.content.Intent;
import android.widget.Toast;

import driver.sabahbar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.DatabaseHelper;
import unnamed.MessageDialog;
import unnamed.OtpResponse;
import unnamed.PrefsManager;

public final class OtpLoginCallback implements Callback<OtpResponse> {

    public final OtpActivity activity;

    public OtpLoginCallback(OtpActivity otpActivity) {
        activity = otpActivity;
    }

    @Override
    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
        activity.progressDialog.dismiss();
        if (response.isSuccessful()) {
            if (response.code() == 200) {

                // Status is compared as text, so a body status of "200" passes and any other, such
                // as "400", shows the body value as the error message.
                if (response.body().status().equals("200")) {
                    PrefsManager.getInstance().save("token", response.body().value());

                    // Falls back to an empty string when the intent carries no "mobile" extra.
                    String numberOrg = activity.getIntent().getExtras().getString("mobile", "");
                    PrefsManager.getInstance().save("mobile", numberOrg);

                    // Every column except Mobile is written as an empty string.
                    ContentValues values = new ContentValues();
                    values.put("MelliCode", "");
                    values.put("Name", "");
                    values.put("Family", "");
                    values.put("FatherName", "");
                    values.put("Mobile", numberOrg);
                    values.put("Phone", "");
                    values.put("Address", "");
                    values.put("Image", "");
                    values.put("MobileORG", "");
                    values.put("StateTitle", "");
                    values.put("StateCode", "");
                    values.put("CityTitle", "");
                    values.put("CityCode", "");
                    // Wrapped in a Runnable so the insert's success path and its catch path run
                    // the same navigation step.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                activity.startActivity(new Intent(activity, MainActivity.class));
                                // The dialog was already dismissed at the top of onResponse, so
                                // this dismisses it only if it is showing again.
                                if (activity.progressDialog.isShowing()) {
                                    activity.progressDialog.dismiss();
                                }
                                activity.finish();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(activity, "catch", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };

                    // Continue to the main screen whether or not the insert succeeds
                    try {
                        DatabaseHelper.database.insert("UserInfo", null, values);
                        // The runnable catches its own exceptions, so the catch below only sees
                        // insert failures and still navigates to the main screen.
                        runnable.run();
                    } catch (Exception e) {
                        runnable.run();
                        e.printStackTrace();
                    }
                    try {
                        // Written after navigation has started; a failure here is only logged.
                        DatabaseHelper.prefs.edit().putString("FIRSTLOGIN", String.valueOf(3548)).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    new MessageDialog(activity, " خطا ", response.body().value()).show();
                }

            } else {
                Toast.makeText(activity, "خطا" + response.code(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "خطا" + response.code(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<OtpResponse> call, Throwable t) {
        t.printStackTrace();
        activity.progressDialog.dismiss();
        // With no response to read a code from, a fixed string resource is shown instead.
        Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
