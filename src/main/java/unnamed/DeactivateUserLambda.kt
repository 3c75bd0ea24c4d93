/*
 * Returns a coroutine block that collects viewModel.repo.deActivateDriver() into a
 * UserStateCollector.
 */
package unnamed

import driver.repoImpl.deActivateDriver

import kotlinx.coroutines.CoroutineScope

import driver.viewModel.AuthViewModel

fun DeactivateUserLambda(viewModel: AuthViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.repo.deActivateDriver().collect(UserStateCollector(viewModel))
}
