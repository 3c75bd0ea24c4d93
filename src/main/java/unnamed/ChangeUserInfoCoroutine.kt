/*
 * Returns a coroutine body that calls the repository's changeUserInfo with the given profile
 * fields and passes each emitted result into authViewModel.changeUserInfoState.
 */
package unnamed

import driver.repoImpl.changeUserInfo

import kotlinx.coroutines.CoroutineScope

import driver.viewModel.AuthViewModel

fun ChangeUserInfoCoroutine(
    authViewModel: AuthViewModel,
    mobileS: String,
    stateTitleS: String,
    stateCodeS: String,
    cityTitleS: String,
    cityCodeS: String,
    firstNameS: String?,
    lastNameS: String?,
    addressS: String
): suspend CoroutineScope.() -> Unit = {
    authViewModel.repo.changeUserInfo(mobileS, stateTitleS, stateCodeS, cityTitleS, cityCodeS, firstNameS, lastNameS, addressS)
        .collect {
            // Each emission replaces the previous value, so only the latest result stays visible.
            authViewModel.changeUserInfoState.value = it
        }
}
