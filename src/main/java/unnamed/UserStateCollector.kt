/*
 * Copies every ApiResult from the flow into the view model's deactivateState, unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import driver.viewModel.AuthViewModel

class UserStateCollector(val viewModel: AuthViewModel): FlowCollector<ApiResult<Any?>> {
    override suspend fun emit(value: ApiResult<Any?>) {
        viewModel.deactivateState.value = value
    }
}
