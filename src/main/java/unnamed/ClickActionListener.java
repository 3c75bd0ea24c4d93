/*
 * Routes one Android click handler to a dozen unrelated actions, chosen by the integer given at
 * construction and applied to a target object of the matching type. Codes 1 to 11 each name one
 * action: reload, show a profile dialog, finish an activity, submit a score over the API, clear a
 * signature pad, dismiss a dialog, record the app version in shared preferences, or toggle a
 * checkbox. Any other code opens an authorization question dialog from a fragment. The creator
 * must pair code and target, since each case casts target to its own type and a mismatch throws
 * ClassCastException only when the view is clicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;

import com.github.gcacace.signaturepad.views.SignaturePad;

import driver.activities.AccountSettings;
import driver.activities.DetailsRedressActivity;
import driver.activities.ScoreActivity;
import driver.activities.ScoreSubmitCallback;
import driver.activities.ShowRouteActivity;
import driver.activities.SignatureActivity;
import driver.activities.StartupActivity;
import driver.customviews.CustomSpinner;
import driver.sabahbar.R;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; 1 to 11 are handled one by one and every other value,
     * including 0, falls to the fragment dialog case.
     */
    public final int switching_field;
    public final Object target;

    /**
     * obj must be of the type the chosen case casts to, for example a ScoreActivity for 4 or a
     * CheckBox for 8; nothing checks this before a click.
     */
    public ClickActionListener(Object obj, int z) {
        this.switching_field = z;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Loop counter for the strengths join in case 4; no other case reads it.
        int index = 0;
        Object obj = this.target;
        switch (this.switching_field) {
            case 1:
                ((Reloadable) obj).reload();
                return;
            case 2: {
                AccountSettings settings = (AccountSettings) obj;
                int mode = AccountSettings.MODE_DEFAULT;
                settings.getClass();
                new ProfileDialog(settings).show();
                return;
            }
            case 3: {
                DetailsRedressActivity activity = (DetailsRedressActivity) obj;
                int id = DetailsRedressActivity.DEFAULT_ID;
                activity.finish();
                return;
            }
            case 4: {
                ScoreActivity activity = (ScoreActivity) obj;
                int value = ScoreActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StringBuilder str = new StringBuilder();
                StringBuilder weak = new StringBuilder();
                // Joins the activity's first selected list into str with commas, so ["a", "b"]
                // gives "a,b"; a null or empty list leaves str empty.
                Collection<String> weaknesses = activity.selectedWeaknesses;
                if (weaknesses != null && !weaknesses.isEmpty()) {
                    List<String> list = activity.selectedWeaknesses;
                    Intrinsics.checkNotNull(list);
                    int size = list.size();
                    for (int index2 = 0; index2 < size; index2++) {
                        if (str.length() == 0) {
                            List<String> list2 = activity.selectedWeaknesses;
                            Intrinsics.checkNotNull(list2);
                            String str2 = list2.get(index2);
                            str = new StringBuilder(str2);
                        } else {
                            str.append(",");
                            List<String> list3 = activity.selectedWeaknesses;
                            Intrinsics.checkNotNull(list3);
                            str.append(list3.get(index2));
                        }
                    }
                }
                // Joins selectedStrengths into weak the same way, counting with index from zero.
                Collection<String> strengths = activity.selectedStrengths;
                if (strengths != null && !strengths.isEmpty()) {
                    List<String> list4 = activity.selectedStrengths;
                    Intrinsics.checkNotNull(list4);
                    int size = list4.size();
                    for (; index < size; index++) {
                        if (weak.length() == 0) {
                            List<String> list5 = activity.selectedStrengths;
                            Intrinsics.checkNotNull(list5);
                            String str3 = list5.get(index);
                            weak = new StringBuilder(str3);
                        } else {
                            weak.append(",");
                            List<String> list6 = activity.selectedStrengths;
                            Intrinsics.checkNotNull(list6);
                            weak.append(list6.get(index));
                        }
                    }
                }
                // A progress dialog with the waiting text is shown while the request runs;
                // setLayout(-1, -2) makes it match the parent width and wrap its content height.
                ProgressDialog progressDialog = new ProgressDialog(activity, R.style.progressdialog);
                Window dialog_window = progressDialog.getWindow();
                Objects.requireNonNull(dialog_window);
                dialog_window.setLayout(-1, -2);
                progressDialog.setMessage(activity.getString(R.string.waiting));
                progressDialog.show();
                ApiService service = ApiClient.getClient().create(ApiService.class);
                String token = AppUtils.deviceToken();
                String deviceId = AppUtils.mobile();
                // The launching intent must carry extras, or checkNotNull throws here; the ids
                // CompanyUserId, ReservedFreegoodId and GoodId are read from it, and a missing key
                // gives null.
                Bundle extras = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(extras);
                String cId = extras.getString("CompanyUserId");
                Bundle extras2 = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(extras2);
                String s_g_id = extras2.getString("ReservedFreegoodId");
                Bundle extras3 = activity.getIntent().getExtras();
                Intrinsics.checkNotNull(extras3);
                // Sends the score asynchronously through enqueue, and ScoreSubmitCallback receives
                // the dialog and activity for the response. The rating goes as text, so 4.5
                // becomes "4.5". The two joins go as weak, a comma, then str: strengths ["a"] and
                // the other list ["b", "c"] give "a,b,c", and two empty lists give just ",".
                service.submitScore("api_user", "API_PASSWORD_PLACEHOLDER", token, deviceId, cId, s_g_id,
                        extras3.getString("GoodId"),
                        String.valueOf(((RatingBar) activity.getBinding().ratingBar).getRating()), weak + "," + str,
                        ((EditText) activity.getBinding().edtDesc).getText().toString())
                        .enqueue(new ScoreSubmitCallback(progressDialog, activity));
                return;
            }
            case 5: {
                ShowRouteActivity activity = (ShowRouteActivity) obj;
                int routeIndex = ShowRouteActivity.DEFAULT_INDEX;
                activity.finish();
                return;
            }
            case 6: {
                SignatureActivity activity = (SignatureActivity) obj;
                int status = SignatureActivity.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SignaturePad signaturePad = activity.getBinding().signaturePad;
                signaturePad.clear();
                return;
            }
            case 7: {
                Dialog dialog = (Dialog) obj;
                int state = StartupActivity.defaultState;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The dialog is dismissed before the preference store is touched, so it closes
                // even if the next check throws.
                dialog.dismiss();
                SharedPreferences preference = DatabaseHelper.prefs;
                // DatabaseHelper.prefs must be assigned earlier; while it is null the click throws
                // an UninitializedPropertyAccessException naming preference.
                if (preference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                // Stores 1132 under APP_VERSION; apply updates the in-memory preferences at once
                // and writes to disk in the background.
                preference.edit().putInt("APP_VERSION", 1132).apply();
                return;
            }
            case 8: {
                CheckBox chSend = (CheckBox) obj;
                int state = StartupActivity.defaultState;
                Intrinsics.checkNotNullParameter(chSend, "$chSend");
                // Flips the checkbox state from whichever view this listener is attached to.
                chSend.setChecked(!chSend.isChecked());
                return;
            }
            case 9: {
                CustomSpinner spinner = (CustomSpinner) obj;
                int type = CustomSpinner.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(spinner, "this$0");
                // The spinner's dialog must already exist; checkNotNull throws if it is null.
                Dialog dialog = spinner.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
            case 10: {
                InfoDialog infoDialog = (InfoDialog) obj;
                int code = InfoDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                infoDialog.dismiss();
                return;
            }
            case 11: {
                ConfirmDialog confirmDialog = (ConfirmDialog) obj;
                int kind = ConfirmDialog.DEFAULT_KIND;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                confirmDialog.dismiss();
                return;
            }
            default: {
                ThirdTabFragment fragment = (ThirdTabFragment) obj;
                int fragmentMode = ThirdTabFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context mContext = fragment.requireContext();
                // Builds the yes/no question dialog from the fragment's context; requireContext
                // throws if the fragment is not attached.
                final QuestionAuthDialog dialogQuestion = new QuestionAuthDialog(mContext);
                dialogQuestion.setContentView(R.layout.dialog_question_auth);
                Window window = dialogQuestion.getWindow();
                Objects.requireNonNull(window);
                // Makes the window and decor backgrounds transparent and stretches the window to
                // full width with wrapped height.
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialogQuestion.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialogQuestion.getWindow().setLayout(-1, -2);
                AppCompatButton buttonYes = (AppCompatButton) dialogQuestion.findViewById(R.id.btn_yes);
                AppCompatButton buttonNo = (AppCompatButton) dialogQuestion.findViewById(R.id.btn_no);
                buttonYes.setOnClickListener(new YesClickListener(dialogQuestion));
                buttonNo.setOnClickListener(new NoClickListener(dialogQuestion));
                dialogQuestion.show();
                ((Button) dialogQuestion.findViewById(R.id.btn_yes)).setOnClickListener(new AuthConfirmListener(fragment, 1));
                return;
            }
        }
    }
}
