package unnamed

import kotlinx.coroutines.CoroutineScope

import android.app.ProgressDialog

/**
 * Returns a suspend block that opens the private "authBoolState" preferences and collects the view
 * model's changeUserInfoState, passing every value to a SaveResultCollector.
 */
fun ProfileSaveContinuation(fragment: ThirdTabFragment, dialog: ProgressDialog): suspend CoroutineScope.() -> Unit = {
    val sharedPreferences = fragment.requireContext().getSharedPreferences("authBoolState", 0)
    val model = fragment.getViewModel()
    model.changeUserInfoState.collect(SaveResultCollector(fragment, dialog, sharedPreferences))
}
