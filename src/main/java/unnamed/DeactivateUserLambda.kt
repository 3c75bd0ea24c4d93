package unnamed

import driver.viewModel.AuthViewModel

/**
 * Every result of the deactivation flow is forwarded to the view model.
 */
suspend fun DeactivateUserLambda(viewModel: AuthViewModel) {
    driver.repoImpl.DeActivateDriverCoroutine().collect(UserStateCollector(viewModel))
}
