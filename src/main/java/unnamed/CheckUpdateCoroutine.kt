/*
 * Returns a coroutine body that collects the repository's checkUpdate results into
 * authViewModel.checkUpdateState.
 */
package unnamed

import driver.repoImpl.checkUpdate

import kotlinx.coroutines.CoroutineScope

import driver.viewModel.AuthViewModel

fun CheckUpdateCoroutine(
    authViewModel: AuthViewModel
): suspend CoroutineScope.() -> Unit = {
    authViewModel.repo.checkUpdate().collect {
        authViewModel.checkUpdateState.value = it
    }
}
