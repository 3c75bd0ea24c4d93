package unnamed

import driver.viewModel.AuthViewModel

internal suspend fun CheckUpdateCoroutine(
    authViewModel: AuthViewModel
) {
    // Each emission overwrites checkUpdateState. Returns when the flow completes.
    authViewModel.repo.checkUpdate().collect {
        authViewModel.checkUpdateState.value = it
    }
}
