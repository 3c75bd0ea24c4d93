/*
 * Retrofit callback for a driver lookup made from an AuthDialog. Both paths first dismiss the
 * dialog's progress dialog and then turn the outcome into UI. A network failure shows a
 * MessageDialog. An HTTP 200 reply is routed by the body's Status field and by the verify and auth
 * flags in its DriverInfoResponse. It either shows a toast or dialog in place, or closes the
 * AuthDialog and opens FormAuthActivity with an isAuth mode of 0, 1 or 2 plus the national code
 * input's text. Any other HTTP reply shows a MessageDialog titled with the code and holding the
 * raw error body.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.ResponseBody;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;

import driver.activities.FormAuthActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthResponseCallback implements Callback<DriverInfoResult> {
    /**
     * Supplies the progress dialog, binding and context used by every branch; the callback keeps
     * no state of its own.
     */
    public final AuthDialog authDialog;

    public AuthResponseCallback(AuthDialog authDialog) {
        this.authDialog = authDialog;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<DriverInfoResult> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The progress dialog may not exist, so it is dismissed only when present.
        Dialog dialog = authDialog.progressDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }
        Context context = authDialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The user sees only this fixed dialog; the Throwable is neither shown nor logged.
        new MessageDialog(context, " \u062e\u0637\u0627 ",
                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631")
                .show();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<DriverInfoResult> call, Response<DriverInfoResult> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Dialog dialog = authDialog.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // isSuccessful alone accepts any 2xx code, so the extra code check sends, for example, a
        // 204 into the else branch. There errorBody is null, so checkNotNull throws and the catch
        // shows the dialog with an empty message.
        if (response.code() == 200 && response.isSuccessful()) {
            // Every exception in the status handling is swallowed and only printed, including the
            // explicit null-body check below, so a malformed body leaves the user with no message.
            try {
                if (response.body() == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalStateException(message);
                }
                DriverInfoResult body = response.body();
                Intrinsics.checkNotNull(body);
                Integer status = body.getStatus();
                // Status is a boxed Integer; a missing Status fails every comparison below, and
                // nothing is shown.
                if (status != null && status.intValue() == 200) {
                    DriverInfoResult body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    if (body2.getResponse() == null) {
                        // A 200 status with no Response object gets a short generic toast
                        // (duration 0 is Toast.LENGTH_SHORT), and the AuthDialog stays open.
                        Toast.makeText(authDialog.getContext(), "error", 0).show();
                        return;
                    }
                    DriverInfoResult body4 = response.body();
                    Intrinsics.checkNotNull(body4);
                    DriverInfoResponse response2 = body4.getResponse();
                    String verifyStatus = response2 == null ? null : response2.getVerifyStatus();
                    if (verifyStatus != null) {
                        DriverInfoResult body5 = response.body();
                        Intrinsics.checkNotNull(body5);
                        DriverInfoResponse response3 = body5.getResponse();
                        // A case-sensitive, null-safe comparison: only the exact string "1"
                        // counts, and in that case the driver sees a toast while the AuthDialog
                        // stays open.
                        if (StringsKt.equals(response3 == null ? null : response3.getVerifyStatus(), "1", false)) {
                            Toast.makeText(authDialog.getContext(),
                                    "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0634\u0645\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647 \u0627\u0633\u062a.",
                                    0).show();
                            return;
                        }
                    }
                    DriverInfoResult body6 = response.body();
                    Intrinsics.checkNotNull(body6);
                    DriverInfoResponse response4 = body6.getResponse();
                    if ((response4 == null ? null : response4.getAuthStatus()) != null) {
                        DriverInfoResult body7 = response.body();
                        Intrinsics.checkNotNull(body7);
                        DriverInfoResponse response5 = body7.getResponse();
                        // An auth status of exactly "0" opens the form in mode 0 without the
                        // register payload; any other or missing value falls through to mode 1.
                        if (StringsKt.equals(response5 == null ? null : response5.getAuthStatus(), "0", false)) {
                            authDialog.dismiss();
                            Context context = authDialog.getContext();
                            Intent intent = new Intent(context, FormAuthActivity.class);
                            intent.putExtra("isAuth", 0);
                            intent.putExtra("melliCode", String.valueOf(authDialog.getBinding().nationalCodeInput.getText()));
                            authDialog.getContext().startActivity(intent);
                            return;
                        }
                    }
                    authDialog.dismiss();
                    // Mode 1 passes the whole DriverInfoResponse to the form as one Gson JSON
                    // string under "register"; for example, verifyStatus "0" with authStatus "1"
                    // ends here.
                    String json = new Gson().toJson(response.body().getResponse());
                    Context context2 = authDialog.getContext();
                    Intent intent2 = new Intent(context2, FormAuthActivity.class);
                    intent2.putExtra("register", json);
                    intent2.putExtra("isAuth", 1);
                    intent2.putExtra("melliCode", String.valueOf(authDialog.getBinding().nationalCodeInput.getText()));
                    authDialog.getContext().startActivity(intent2);
                    return;
                }
                DriverInfoResult body8 = response.body();
                Intrinsics.checkNotNull(body8);
                Integer status3 = body8.getStatus();
                // Status 404 opens the form in mode 2, carrying only the national code.
                if (status3 != null && status3.intValue() == 404) {
                    authDialog.dismiss();
                    Context context3 = authDialog.getContext();
                    Intent intent3 = new Intent(context3, FormAuthActivity.class);
                    intent3.putExtra("isAuth", 2);
                    intent3.putExtra("melliCode", String.valueOf(authDialog.getBinding().nationalCodeInput.getText()));
                    authDialog.getContext().startActivity(intent3);
                    return;
                }
                DriverInfoResult body9 = response.body();
                Intrinsics.checkNotNull(body9);
                Integer status4 = body9.getStatus();
                // 403 and 402 keep the AuthDialog open and only inform the user; any other status
                // value does nothing visible.
                if (status4 != null && status4.intValue() == 403) {
                    Toast.makeText(authDialog.getContext(),
                            "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u0645\u0634\u06a9\u0644 \u062f\u0627\u0631\u062f \u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.",
                            0).show();
                    return;
                }
                DriverInfoResult body10 = response.body();
                Intrinsics.checkNotNull(body10);
                Integer status5 = body10.getStatus();
                if (status5 != null && status5.intValue() == 402) {
                    Context context4 = authDialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                    new MessageDialog(context4, " \u0647\u0634\u062f\u0627\u0631 ",
                            "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u0645\u0627 \u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f \u060c \u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u062a\u0627\u06cc\u06cc\u062f \u0628\u0627\u0634\u06cc\u062f.")
                            .show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Error replies put the HTTP code into the title after a fixed prefix; for example, a
            // 500 reply gives a title ending in "500" with the error body text as the message.
            try {
                Context context5 = authDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                String title = " \u062e\u0637\u0627 " + response.code();
                // errorBody() can be null and string() reads the stream, so either step may throw;
                // the catch then shows the same title with an empty message.
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                new MessageDialog(context5, title, errorBody.string()).show();
            } catch (Exception e2) {
                Context context6 = authDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                String title2 = (" \u062e\u0637\u0627 " + response.code());
                new MessageDialog(context6, title2, "").show();
                e2.printStackTrace();
            }
        }
    }
}
