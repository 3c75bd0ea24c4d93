/*
 * Holds one state flow for each profile request, each starting at ApiResult.Idle, so an observer
 * can tell a request that has not run from one that is running, answered or failed; repo is built
 * once for each view model.
 */
package driver.viewModel

import androidx.lifecycle.ViewModel
import driver.repoImpl.ErrorResponseParser
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ApiResult
import unnamed.ChangeUserInfoResponse
import unnamed.CheckUpdateResult
import unnamed.DriverInfoResult
import unnamed.NetworkClient

/** The profile's requests and the state of each. */
class AuthViewModel : ViewModel() {
    val repo = ErrorResponseParser(NetworkClient())
    val checkUpdateState = MutableStateFlow<ApiResult<CheckUpdateResult>>(ApiResult.Idle)
    val changeUserInfoState = MutableStateFlow<ApiResult<ChangeUserInfoResponse>>(ApiResult.Idle)
    val driverInfoState = MutableStateFlow<ApiResult<DriverInfoResult?>>(ApiResult.Idle)
    val deactivateState = MutableStateFlow<ApiResult<Any?>>(ApiResult.Idle)
}
