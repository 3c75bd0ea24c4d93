/*
 * Routes one click handler to one of several screens, choosing the behavior by an integer action
 * id fixed at construction. Ids 0, 1, 3, 4 and 5 close or dismiss their target, and so does any id
 * not listed below. Id 2 stops a playing animation, id 6 validates and submits a registration
 * form, and id 7 puts a profile tab back into read-only mode. The target is held as Any and cast
 * inside each branch. Whoever builds the listener must pair each id with the matching target type,
 * or the click throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import driver.activities.AddSpecialServices
import driver.activities.FreeGoodsMainActivity
import driver.activities.SignatureActivity
import driver.customviews.SearchableSpinnerCityCheckbox
import driver.sabahbar.R

class ActionClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as AddSpecialServices
                activity.finish()
            }
            1 -> {
                val activity = target as FreeGoodsMainActivity
                activity.finish()
            }
            2 -> {
                val activity = target as SignatureActivity
                // Both safe calls make this a no-op when either the inner object or its player is
                // null.
                activity.binding.signatureAnimation.n?.nativePlayer?.stop()
            }
            3 -> {
                val activity = target as SearchableSpinnerCityCheckbox
                activity.dialog.dismiss()
            }
            4 -> {
                val activity = target as LossDialog
                activity.dismiss()
            }
            5 -> {
                val activity = target as ConfirmDialog
                activity.dismiss()
            }
            6 -> {
                val fragment = target as RegisterFragment
                // The config fields are written before any validation, so they hold the typed
                // values even when the form is later rejected.
                fragment.limitConfig.token = "YOUR_API_TOKEN"
                fragment.limitConfig.username = "example_user"
                fragment.limitConfig.national_code = fragment.binding!!.nationalCodeInput.text.toString()
                fragment.limitConfig.name = fragment.binding!!.nameInput.text.toString()
                fragment.limitConfig.pay_type = 1
                fragment.limitConfig.phone = fragment.binding!!.phoneInput.text.toString()
                // isEmpty gathers failures from the name and national code checks, so every
                // failing field gets its own error at once rather than stopping at the first.
                var isEmpty = false
                if (fragment.binding!!.nameInput.text.trim().isEmpty()) {
                    fragment.binding!!.nameInput.error = fragment.appContext.getString(R.string.name_validation)
                    isEmpty = true
                }
                if (fragment.binding!!.nationalCodeInput.text.toString().trim().isEmpty()) {
                    fragment.binding!!.nationalCodeInput.error = fragment.appContext.getString(R.string.nationalCode_validation)
                    isEmpty = true
                } else if (fragment.binding!!.nationalCodeInput.text.toString().trim().length < 10) {
                    fragment.binding!!.nationalCodeInput.error = fragment.appContext.getString(R.string.wrong_nationalCode)
                    isEmpty = true
                }
                // The form only counts as valid once the phone number has passed its checks
                var isInvalid = true
                if (fragment.binding!!.phoneInput.text.toString().trim() == "") {
                    fragment.binding!!.phoneInput.error = fragment.appContext.getString(R.string.phone_validation)
                } else if (fragment.binding!!.phoneInput.text.toString().length != 11 || fragment.binding!!.phoneInput.text.toString().substring(0, 2) != "09") {
                    fragment.binding!!.phoneInput.error = fragment.appContext.getString(R.string.wrong_phone)
                } else {
                    // Reaching here means the phone passed, so overall validity now rests only on
                    // the earlier name and national code results.
                    isInvalid = isEmpty
                }
                // One of the two options must be checked. Without one, the same empty-field dialog
                // shows even when every text field is valid.
                if (fragment.binding!!.firstOption.isChecked || fragment.binding!!.secondOption.isChecked) {
                    if (!isInvalid) {
                        // The submit button stays hidden while the request runs, so it cannot be
                        // clicked again. RegisterCallback receives the fragment to handle the
                        // response.
                        fragment.binding!!.submitButton.visibility = View.GONE
                        fragment.binding!!.progressBar.visibility = View.VISIBLE
                        ApiClient.getClient().create(ApiService::class.java).registerReserve(
                            fragment.limitConfig.username,
                            fragment.limitConfig.token,
                            AppUtils.getDeviceInfo(),
                            AppUtils.getVersion(),
                            fragment.limitConfig.role,
                            fragment.limitConfig.user_type,
                            fragment.limitConfig.birth_date,
                            fragment.limitConfig.pay_type,
                            fragment.limitConfig.marriage_date,
                            fragment.limitConfig.national_code,
                            fragment.limitConfig.name,
                            fragment.limitConfig.vehicles,
                            fragment.limitConfig.service_cities,
                            fragment.limitConfig.marriage_count,
                            fragment.limitConfig.phone
                        ).enqueue(RegisterCallback(fragment))
                    } else {
                        MessageDialog(
                            fragment.context,
                            fragment.appContext.getString(R.string.error),
                            fragment.appContext.getString(R.string.empty_field_error)
                        ).show()
                    }
                } else {
                    MessageDialog(
                        fragment.context,
                        fragment.appContext.getString(R.string.error),
                        fragment.appContext.getString(R.string.empty_field_error)
                    ).show()
                }
            }
            7 -> {
                val fragment = target as ThirdTabFragment
                // Disables the phone, state, city and address fields and clears their backgrounds,
                // switching the tab to display-only mode. The edit button label and cityReady are
                // reset along with it.
                fragment.binding.lblPhone.isEnabled = false
                fragment.binding.csState.isEnabled = false
                fragment.binding.csCity.isEnabled = false
                fragment.binding.lblAddress.isEnabled = false
                fragment.binding.lblPhone.setBackgroundResource(android.R.color.transparent)
                fragment.binding.lblAddress.setBackgroundResource(android.R.color.transparent)
                fragment.binding.csState.setBackgroundResource(android.R.color.transparent)
                fragment.binding.csCity.setBackgroundResource(android.R.color.transparent)
                fragment.binding.btnBack.visibility = View.GONE
                fragment.binding.btnBack.parent.requestLayout()
                fragment.binding.btnEditProfile.text = fragment.getString(R.string.EditInfo)
                fragment.cityReady = false
            }
            else -> {
                // Any id other than 0 to 7 lands here, so the target must be a DialogHostFragment
                // whose parent fragment is a DialogFragment. The whole enclosing dialog is
                // dismissed, not just the child.
                val fragment = target as DialogHostFragment
                (fragment.parentFragment as DialogFragment).dismiss()
            }
        }
    }
}
