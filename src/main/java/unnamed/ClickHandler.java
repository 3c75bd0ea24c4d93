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

// Shared click listener; kind selects which action runs on the target.
public final class ClickHandler implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The target must be the exact type its branch casts to, or the click throws
     * ClassCastException. Any kind outside 0 to 12 falls to the default branch.
     */
    @Override
    public final void onClick(View v) {

        switch (kind) {

            case 0: {
                com.google.android.material.datepicker.g picker = (com.google.android.material.datepicker.g) target;
                picker.F.setEnabled(picker.b().y());
                // D is toggled before it is passed to f, so f sees its new state; w flips between
                // 1 and 0, and any other value becomes 1.
                picker.D.toggle();
                picker.w = picker.w == 1 ? 0 : 1;
                picker.f(picker.D);
                picker.e();
                return;
            }

            case 1: {
                ClearableInput input = (ClearableInput) target;
                EditText editText = input.editText;
                // Clicking does nothing without an edit text; refreshState still runs when getText
                // returns null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    input.refreshState();
                }
                return;
            }

            case 2: {
                PasswordToggle toggle = (PasswordToggle) target;
                TextView field = toggle.passwordField;
                if (field != null) {
                    // The cursor position is read before the transformation method is swapped so
                    // it can be put back afterwards; -1 means no selection and is not restored.
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = toggle.passwordField;
                    // Masked text is shown in clear; any other method, including none, switches to
                    // masking.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.passwordField.setTransformationMethod(null);
                    } else {
                        toggle.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.passwordField.setSelection(selectionEnd);
                    }
                    toggle.refreshState();
                }
                return;
            }

            case 3: {
                AccountSettings settings = (AccountSettings) target;
                // The first click only unlocks the four fields and relabels the button. isEditing
                // then sends later clicks to validation.
                if (!settings.isEditing) {
                    settings.laneLineInput.setEnabled(true);
                    settings.stateInput.setEnabled(true);
                    settings.cityInput.setEnabled(true);
                    settings.addressInput.setEnabled(true);
                    settings.laneLineInput.setBackgroundResource(R.drawable.bg_stroke_white_solid);
                    settings.addressInput.setBackgroundResource(R.drawable.bg_stroke_white_solid);
                    settings.stateInput.setBackgroundResource(R.drawable.spinner_black_stroke);
                    settings.cityInput.setBackgroundResource(R.drawable.spinner_black_stroke);
                    settings.submitButton.setText(settings.getString(R.string.btnSubmit));
                    settings.isEditing = true;
                } else if (settings.laneLineInput.getText().toString().length() >= 11
                        && settings.stateInput.getText().toString().length() >= 2 && settings.stateInput.getTag() != null
                        && settings.cityInput.getText().toString().length() >= 2 && settings.cityInput.getTag() != null
                        && settings.addressInput.getText().toString().length() >= 2) {
                    // Reached only when the lane line has at least 11 characters, state, city and
                    // address have at least 2, and state and city both carry a tag.
                    ProgressDialog dialog = new ProgressDialog(settings, R.style.progressdialog);
                    dialog.setCancelable(false);
                    // 1 is Window.FEATURE_NO_TITLE; it must be requested before the dialog is
                    // shown.
                    dialog.requestWindowFeature(1);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.setMessage(settings.getString(R.string.waiting));
                    dialog.show();
                    // The non-cancelable dialog is handed to both the response listener and the
                    // error listener.
                    ChangeInfoRequest request = new ChangeInfoRequest(settings,
                            StringHelper.concat(new StringBuilder(), ApiConfig.baseUrl, "ChangeMyInfo"),
                            new ChangeInfoResponseListener(settings, dialog), new ChangeInfoErrorListener(settings, dialog));
                    RequestQueueProvider.getInstance(settings).add(request);
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(settings, settings.getString(R.string.pleasefill), 1).show();
                }
                return;
            }

            case 4: {
                // Kinds 4 to 6 only close the hosting activity.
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

            case 7: {
                CompoundButton button = (CheckBox) target;
                // Inverting the state goes through setChecked, so the box's change listener fires.
                button.setChecked(!button.isChecked());
                return;
            }

            case 8: {
                SearchableSpinnerCheckbox checkbox = (SearchableSpinnerCheckbox) target;
                checkbox.dialog.dismiss();
                return;
            }

            case 9: {
                NationalCodeFragment fragment = (NationalCodeFragment) target;
                // Length is counted after trimming, so padding spaces do not reach the
                // 10-character minimum. A shorter code shows the error and sends nothing.
                if (StringExtensions.trim(String.valueOf(fragment.getBinding().nationalCodeInput.getText())).toString().length() < 10) {
                    fragment.getBinding().nationalCodeInput.setError("\u06a9\u062f \u0645\u0644\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.");
                } else {
                    // Each valid click creates a new dialog and stores it on the fragment.
                    fragment.progressDialog = new ProgressDialog(fragment.getContext(), R.style.progressdialog);
                    Window window = fragment.progressDialog.getWindow();
                    window.setLayout(-1, -2);
                    fragment.progressDialog.setCancelable(false);
                    fragment.progressDialog.setMessage(fragment.getContext().getString(R.string.waiting));
                    fragment.progressDialog.show();
                    // The call is enqueued asynchronously; NationalCodeCallback handles the
                    // outcome.
                    ApiClient.getClient().create(ApiService.class)
                            .verifyNationalCode("example_driver", "API_PASSWORD_PLACEHOLDER",
                                    DriverSession.getUserId(), DriverSession.getToken(),
                                    String.valueOf(fragment.getBinding().nationalCodeInput.getText()))
                            .enqueue(new NationalCodeCallback(fragment));
                }
                return;
            }

            case 10: {
                Dialog dialog = (ConfirmDialog) target;
                dialog.dismiss();
                return;
            }

            case 11: {
                ThirdTabFragment tab = (ThirdTabFragment) target;
                // Same unlock-then-validate flow as kind 3, but this branch also shows the details
                // layout.
                if (!tab.isEditing) {
                    tab.getBinding().laneLineInput.setEnabled(true);
                    tab.getBinding().stateInput.setEnabled(true);
                    tab.getBinding().cityInput.setEnabled(true);
                    tab.getBinding().addressInput.setEnabled(true);
                    tab.getBinding().laneLineInput.setBackgroundResource(R.drawable.bg_stroke_white_solid);
                    tab.getBinding().addressInput.setBackgroundResource(R.drawable.bg_stroke_white_solid);
                    tab.getBinding().stateInput.setBackgroundResource(R.drawable.spinner_black_stroke);
                    tab.getBinding().cityInput.setBackgroundResource(R.drawable.spinner_black_stroke);
                    // 0 is View.VISIBLE; the parent is re-laid out so the newly shown layout takes
                    // space.
                    tab.getBinding().detailsLayout.setVisibility(0);
                    tab.getBinding().detailsLayout.getParent().requestLayout();
                    ThirdTabBinding binding = tab.getBinding();
                    String string = tab.getString(R.string.btnSubmit);
                    binding.submitButton.setText(string);
                    tab.isEditing = true;
                } else if (tab.getBinding().laneLineInput.getText().toString().length() >= 11
                        && tab.getBinding().stateInput.getText().toString().length() >= 2 && tab.getBinding().stateInput.getTag() != null
                        && tab.getBinding().cityInput.getText().toString().length() >= 2 && tab.getBinding().cityInput.getTag() != null
                        && tab.getBinding().addressInput.getText().toString().length() >= 2) {
                    AuthViewModel model = tab.getViewModel();
                    String laneLine = tab.getBinding().laneLineInput.getText().toString();
                    String stateName = tab.getBinding().stateInput.getText().toString();
                    String stateCode = tab.getBinding().stateInput.getTag().toString();
                    String cityName = tab.getBinding().cityInput.getText().toString();
                    String cityCode = tab.getBinding().cityInput.getTag().toString();
                    // Details are optional: they are not part of the check and may be empty.
                    String details = tab.getBinding().detailsInput.getText().toString();
                    String address = tab.getBinding().addressInput.getText().toString();
                    // Unlike kind 3, no progress dialog is shown; the update runs in the view
                    // model's scope.
                    Coroutines.launchDefault(ViewModelScopes.scopeOf(model), null, null,
                            new UpdateAddressTask(model, laneLine, stateName, stateCode, cityName, cityCode, details, "", address, null), 3);
                } else {
                    Toast.makeText(tab.requireContext(), tab.getString(R.string.pleasefill), 1).show();
                }
                return;
            }

            case 12: {
                FreeGoodListFragment2 list = (FreeGoodListFragment2) target;
                ((RecyclerView) list.getBinding().goodsList).j0(0);
                return;
            }

            default: {
                // Also reached for kind 13 and for any other unmatched value.
                Fragment fragment = (FirstTabFragment) target;
                fragment.startActivity(new Intent(fragment.getContext(), ScoreProfileActivity.class));
                return;
            }
        }
    }
}
