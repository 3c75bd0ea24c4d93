/*
 * Returns a coroutine block that collects the fragment's driverInfoState into a
 * ProfileStateCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.app.ProgressDialog

fun ProfileSetCollectorsLambda(f: ThirdTabFragment,dialog:ProgressDialog): suspend CoroutineScope.() -> Unit = { f.viewModel.driverInfoState.collect(ProfileStateCollector(dialog, f)) }
