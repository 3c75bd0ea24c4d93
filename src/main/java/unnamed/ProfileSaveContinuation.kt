package unnamed

import android.app.ProgressDialog
import com.gun0912.tedpermission.provider.TedPermissionProvider

suspend fun ProfileSaveContinuation(fragment: ProfileFragment, dialog: ProgressDialog) {
    // Mode 0 is Context.MODE_PRIVATE; the collector later writes the saved name here.
    val sharedPreferences = TedPermissionProvider.j.getSharedPreferences("authBoolState", 0)
    val model = fragment.getAuthViewModel()
    model.profileRepository.saveResult.collect(SaveResultCollector(fragment, dialog, sharedPreferences))
}
