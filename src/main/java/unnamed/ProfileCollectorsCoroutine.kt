package unnamed

import android.app.ProgressDialog
import android.content.Intent
import driver.activities.LogInActivity
import driver.sabahbar.R
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the account's deactivation: a wait dialog while it runs; once done the stored login
 * and profile are gone and the login screen opens; an error shows its message.
 */
fun ProfileCollectorsCoroutine(f: ThirdTabFragment, dialog: ProgressDialog): suspend CoroutineScope.() -> Unit = {
    f.viewModel.deactivateState.collect {
        when (it) {
            is ApiResult.Idle -> {}
            is ApiResult.Loading -> dialog.show()
            is ApiResult.Error -> {
                dialog.dismiss()
                MessageDialog(f.requireContext(), f.getString(R.string.error), it.message).show()
            }
            is ApiResult.Success -> {
                dialog.dismiss()
                PrefsManager.prefs.edit().remove("token").remove("mobile").remove("isAuth").apply()
                DatabaseHelper.database.delete("UserInfo", null, null)
                f.startActivity(Intent(f.requireContext(), LogInActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }
}
