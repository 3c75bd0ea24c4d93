/*
 * Routes clicks from many screens through one listener class: the constructor pairs a target
 * object with an integer kind, and onClick switches on kind, casts target to the type that kind
 * expects and runs one action on it. Actions range from closing activities, dismissing dialogs,
 * toggling a checkbox and scrolling a list, to two-step profile editing and a national-code check
 * that start network work. No state is kept here between clicks; any flag lives on the target
 * itself, so the same handler serves repeated taps.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import driver.activities.AccountSettings;
import driver.activities.DetailsReserveGoodActivity;
import driver.activities.ScoreActivity;
import driver.activities.ScoreProfileActivity;
import driver.activities.SignatureActivity;
import driver.customviews.SearchableSpinnerCheckbox;
import driver.sabahbar.R;
import driver.viewModel.AuthViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Shared click listener; kind selects which action runs on the target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Object the action runs on; its runtime type must match what the chosen case casts to,
     * otherwise onClick throws ClassCastException at click time.
     */
    public final Object target;

    /**
     * Selects the action: 3 to 12 have their own cases, and every other value, such as 0 or 2,
     * falls to the default case that opens the score profile screen.
     */
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {

            // The first tap, while isEditing is false, unlocks the phone, state, city and address
            // fields, restyles them and relabels the button as submit; a later tap, with isEditing
            // true, validates the fields and sends the change.
            case 3: {
                AccountSettings settings = (AccountSettings) target;
                if (!settings.isEditing) {
                    settings.phoneInput.setEnabled(true);
                    settings.stateSpinner.setEnabled(true);
                    settings.citySpinner.setEnabled(true);
                    settings.addressInput.setEnabled(true);
                    settings.phoneInput.setBackgroundResource(R.drawable.bg_stroke_white_solid);
                    settings.addressInput.setBackgroundResource(R.drawable.bg_stroke_white_solid);
                    settings.stateSpinner.setBackgroundResource(R.drawable.spinner_black_stroke);
                    settings.citySpinner.setBackgroundResource(R.drawable.spinner_black_stroke);
                    settings.editProfileButton.setText(settings.getString(R.string.btnSubmit));
                    settings.isEditing = true;
                } else if (settings.phoneInput.getText().toString().length() >= 11
                        && settings.stateSpinner.getText().toString().length() >= 2 && settings.stateSpinner.getTag() != null
                        && settings.citySpinner.getText().toString().length() >= 2 && settings.citySpinner.getTag() != null
                        && settings.addressInput.getText().toString().length() >= 2) {
                    // Reached only when the phone has at least 11 characters, state and city each
                    // have at least 2 and carry a non-null tag, and the address has at least 2; a
                    // 10-character phone, for example, falls to the toast instead. The
                    // non-cancelable dialog is handed to both the success and the error listener.
                    ProgressDialog dialog = new ProgressDialog(settings, R.style.progressdialog);
                    dialog.setCancelable(false);
                    // Feature id 1 is Window.FEATURE_NO_TITLE; the layout of -1 by -2 is
                    // MATCH_PARENT width by WRAP_CONTENT height.
                    dialog.requestWindowFeature(1);
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.setMessage(settings.getString(R.string.waiting));
                    dialog.show();
                    ChangeInfoRequest request = new ChangeInfoRequest(settings,
                            "https://app.example/apiDriver/ChangeMyInfo",
                            new ProfileSaveCallback(settings, dialog), new ChangeInfoErrorListener(settings, dialog));
                    // Adds the request to the queue obtained for this context; the outcome goes to
                    // ProfileSaveCallback or ChangeInfoErrorListener.
                    RequestQueueProvider.getQueue(settings).add(request);
                } else {
                    // Duration 1 is Toast.LENGTH_LONG; shown whenever any of the field checks
                    // above fails.
                    Toast.makeText(settings, settings.getString(R.string.pleasefill), 1).show();
                }
                return;
            }

            // Cases 4 to 6 each only close their activity, so the tap acts like a back button.
            case 4: {
                Activity activity = (DetailsReserveGoodActivity) target;
                activity.finish();
                return;
            }

            case 5: {
                Activity activity = (ScoreActivity) target;
                activity.finish();
                return;
            }

            case 6: {
                Activity activity = (SignatureActivity) target;
                activity.finish();
                return;
            }

            // Inverts the checkbox once per tap, letting a tap on another view toggle it.
            case 7: {
                CompoundButton button = (CheckBox) target;
                button.setChecked(!button.isChecked());
                return;
            }

            case 8: {
                SearchableSpinnerCheckbox checkbox = (SearchableSpinnerCheckbox) target;
                checkbox.dialog.dismiss();
                return;
            }

            case 9: {
                AuthDialog fragment = (AuthDialog) target;
                // The text is trimmed before the length check, so an input of a space, nine digits
                // and a space counts as 9 characters and gets the error; the request below sends
                // the text as typed.
                if (StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().nationalCodeInput.getText())).toString().length() < 10) {
                    // The error is shown on the input field itself and no request is sent.
                    fragment.getBinding().nationalCodeInput.setError("\u06a9\u062f \u0645\u0644\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.");
                } else {
                    // The dialog is kept in a field of the fragment, the same object that is
                    // handed to AuthResponseCallback.
                    fragment.progressDialog = new ProgressDialog(fragment.getContext(), R.style.progressdialog);
                    Window window = fragment.progressDialog.getWindow();
                    window.setLayout(-1, -2);
                    fragment.progressDialog.setCancelable(false);
                    fragment.progressDialog.setMessage(fragment.getContext().getString(R.string.waiting));
                    fragment.progressDialog.show();
                    // The call is enqueued rather than executed, so onClick returns without
                    // waiting for the response, which goes to AuthResponseCallback.
                    ApiClient.getClient().create(ApiService.class)
                            .verifyNationalCode("example_driver", "API_PASSWORD_PLACEHOLDER",
                                    AppUtils.mobile(), AppUtils.deviceToken(),
                                    String.valueOf(fragment.getBinding().nationalCodeInput.getText()))
                            .enqueue(new AuthResponseCallback(fragment));
                }
                return;
            }

            case 10: {
                Dialog dialog = (ConfirmDialog) target;
                dialog.dismiss();
                return;
            }

            // Same two-step pattern as case 3 on the tab fragment, with cityReady as the edit-mode
            // flag; the first tap also shows btnBack (visibility 0 is VISIBLE) and asks its parent
            // to lay out again.
            case 11: {
                ThirdTabFragment tab = (ThirdTabFragment) target;
                if (!tab.cityReady) {
                    tab.getBinding().lblPhone.setEnabled(true);
                    tab.getBinding().csState.setEnabled(true);
                    tab.getBinding().csCity.setEnabled(true);
                    tab.getBinding().lblAddress.setEnabled(true);
                    tab.getBinding().lblPhone.setBackgroundResource(R.drawable.bg_stroke_white_solid);
                    tab.getBinding().lblAddress.setBackgroundResource(R.drawable.bg_stroke_white_solid);
                    tab.getBinding().csState.setBackgroundResource(R.drawable.spinner_black_stroke);
                    tab.getBinding().csCity.setBackgroundResource(R.drawable.spinner_black_stroke);
                    tab.getBinding().btnBack.setVisibility(0);
                    tab.getBinding().btnBack.getParent().requestLayout();
                    EditInfoBinding binding = tab.getBinding();
                    String string = tab.getString(R.string.btnSubmit);
                    binding.btnEditProfile.setText(string);
                    tab.cityReady = true;
                } else if (tab.getBinding().lblPhone.getText().toString().length() >= 11
                        && tab.getBinding().csState.getText().toString().length() >= 2 && tab.getBinding().csState.getTag() != null
                        && tab.getBinding().csCity.getText().toString().length() >= 2 && tab.getBinding().csCity.getTag() != null
                        && tab.getBinding().lblAddress.getText().toString().length() >= 2) {
                    // Values are read from the views here and passed as plain strings to a
                    // coroutine launched in the view model's scope, which is cancelled when the
                    // view model is cleared; details comes from nameInput, and an empty string
                    // fills one argument.
                    AuthViewModel model = tab.getViewModel();
                    String laneLine = tab.getBinding().lblPhone.getText().toString();
                    String stateName = tab.getBinding().csState.getText().toString();
                    String stateCode = tab.getBinding().csState.getTag().toString();
                    String cityName = tab.getBinding().csCity.getText().toString();
                    String cityCode = tab.getBinding().csCity.getTag().toString();
                    String details = tab.getBinding().nameInput.getText().toString();
                    String address = tab.getBinding().lblAddress.getText().toString();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            ChangeUserInfoCoroutineKt.ChangeUserInfoCoroutine(model, laneLine, stateName, stateCode, cityName, cityCode, details, "", address));
                } else {
                    Toast.makeText(tab.requireContext(), tab.getString(R.string.pleasefill), 1).show();
                }
                return;
            }

            // Jumps the list back to its first item.
            case 12: {
                FreeGoodListFragment2 list = (FreeGoodListFragment2) target;
                ((RecyclerView) list.getBinding().recyclerView).scrollToPosition(0);
                return;
            }

            // Catches every kind not listed above, so a stray kind whose target is not a
            // FirstTabFragment fails on this cast.
            default: {
                Fragment fragment = (FirstTabFragment) target;
                fragment.startActivity(new Intent(fragment.getContext(), ScoreProfileActivity.class));
                return;
            }
        }
    }
}
