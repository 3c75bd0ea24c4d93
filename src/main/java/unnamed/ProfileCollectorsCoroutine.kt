package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import driver.activities.LogInActivity
import driver.sabahbar.R
import driver.viewModel.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the account's deactivation: a wait dialog while it runs; once done the stored login
 * and profile are gone and the login screen opens; an error shows its message.
 */
fun ProfileCollectorsCoroutine(context: Context, viewModel: AuthViewModel, dialog: ProgressDialog): suspend CoroutineScope.() -> Unit = {
    viewModel.deactivateState.collect {
        when (it) {
            is ApiResult.Idle -> {}
            is ApiResult.Loading -> dialog.show()
            is ApiResult.Error -> {
                dialog.dismiss()
                MessageDialog(context, context.getString(R.string.error), it.message).show()
            }
            is ApiResult.Success -> {
                dialog.dismiss()
                PrefsManager.prefs.edit().remove("token").remove("mobile").remove("isAuth").apply()
                DatabaseHelper.database.delete("UserInfo", null, null)
                context.startActivity(Intent(context, LogInActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }
}
