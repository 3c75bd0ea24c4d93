/*
 * Turns each value of the profile-save flow into UI: errors and idle stop the refresh indicator,
 * loading shows a progress dialog, and success opens a result dialog. On a "200" status the edited
 * fields go to the local store and the name goes to preferences, after which the fragment reloads
 * and rebinds its user info.
 */
package unnamed

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.SharedPreferences
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import driver.sabahbar.R
import kotlinx.coroutines.flow.FlowCollector

class SaveResultCollector(private val fragment: ThirdTabFragment, private val dialog: ProgressDialog, private val sharedUser: SharedPreferences) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not an ApiResult throws ClassCastException here, which ends the
        // collection.
        val res = value as ApiResult<*>
        if (res is ApiResult.Error) {
            fragment.getBinding().swipeRefresh.isRefreshing = false
            dialog.dismiss()
            val errorCode: Int? = res.code
            val errorMessage = res.message
            // All three branches show the same dialog and message, so 403, 404, other and null
            // codes look alike to the user.
            if (errorCode == 403) {
                MessageDialog(fragment.requireContext(), fragment.getString(R.string.SaveInfoError), errorMessage).show()
            } else if (errorCode == 404) {
                MessageDialog(fragment.requireContext(), fragment.getString(R.string.SaveInfoError), errorMessage).show()
            } else {
                MessageDialog(fragment.requireContext(), fragment.getString(R.string.SaveInfoError), errorMessage).show()
            }
        } else if (res == ApiResult.Idle) {
            fragment.getBinding().swipeRefresh.isRefreshing = false
        } else if (res == ApiResult.Loading) {
            fragment.getBinding().swipeRefresh.isRefreshing = true
            val window: Window? = dialog.getWindow()
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the window must exist or
            // !! throws.
            window!!.setLayout(-1, -2)
            dialog.setMessage(fragment.getString(R.string.waiting))
            dialog.show()
        } else if (res is ApiResult.Success) {
            fragment.getBinding().swipeRefresh.isRefreshing = false
            val dialogAnswer: Dialog = Dialog(fragment.requireContext())
            // 1 is FEATURE_NO_TITLE; it must be requested before setContentView or Android throws.
            dialogAnswer.requestWindowFeature(1)
            dialogAnswer.setContentView(R.layout.dialog_register_turn)
            val lp: Window? = dialogAnswer.getWindow()
            lp!!.setLayout(-1, -2)
            // Back presses and outside touches do not close this dialog.
            dialogAnswer.setCancelable(false)
            val window2: Window? = dialogAnswer.getWindow()
            window2!!.setBackgroundDrawableResource(android.R.color.transparent)
            val txtAnswerDialog: TextView? = dialogAnswer.findViewById(R.id.lblResponce)
            val btn: Button? = dialogAnswer.findViewById(R.id.btnSubmit)
            dialogAnswer.show()
            // The progress dialog from the Loading state is dismissed here, after the result
            // dialog is shown.
            dialog.dismiss()
            btn!!.setOnClickListener(DialogClickListener(dialogAnswer, fragment, sharedUser, 1))
            val img_status: ImageView? = dialogAnswer.findViewById(R.id.img_Status)
            // Status is compared as the text "200"; any other value, null included, takes the
            // failure branch, and data must be a ChangeUserInfoResponse or the cast throws.
            if ((res.data as ChangeUserInfoResponse).status == "200") {
                img_status!!.setImageResource(R.drawable.ic_tick)
                img_status.setMaxHeight(200)
                txtAnswerDialog!!.setText(fragment.getString(R.string.SaveInfoSusses))
                // csState and csCity must carry a non-null tag, since toString is called on it for
                // the codes.
                val contentValues: ContentValues = ContentValues()
                contentValues.put("Phone", fragment.getBinding().lblPhone.getText().toString())
                contentValues.put("Address", fragment.getBinding().lblAddress.getText().toString())
                contentValues.put("StateTitle", fragment.getBinding().csState.getText().toString())
                contentValues.put("StateCode", fragment.getBinding().csState.getTag().toString())
                contentValues.put("CityTitle", fragment.getBinding().csCity.getText().toString())
                contentValues.put("CityCode", fragment.getBinding().csCity.getTag().toString())
                contentValues.put("Name", fragment.getBinding().nameInput.getText().toString())
                val editor: SharedPreferences.Editor = sharedUser.edit()
                editor.putString("name", fragment.getBinding().nameInput.getText().toString())
                editor.apply()
                editor.apply()
                // userInfo must be non-null; its mobile value is passed to updateUserInfo as the
                // token.
                val token = fragment.userInfo!!.mobile
                fragment.userInfoStore.updateUserInfo(contentValues, token)
                // Runs after updateUserInfo so the reloaded userInfo can include the new values
                // before bindUserInfo runs.
                fragment.userInfo = DatabaseHelper.loadUserInfo()
                fragment.bindUserInfo()
                dialogAnswer.show()
            } else {
                img_status!!.setImageResource(R.drawable.ic_cros)
                img_status.setMaxHeight(200)
                txtAnswerDialog!!.setText(fragment.getString(R.string.SaveInfoError))
                dialogAnswer.show()
            }
        }
    }
}
