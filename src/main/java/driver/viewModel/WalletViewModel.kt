/*
 * Publishes one wallet page through a state flow that loadPage moves from Loading to Success or
 * Error.
 */
package driver.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.ApiService
import unnamed.AppUtils
import unnamed.WalletPage

/** The wallet's pages as they arrive from the server. */
class WalletViewModel : ViewModel() {
    val wallets = MutableStateFlow<ApiResult<WalletPage>>(ApiResult.Idle)

    /** Loads one page of transactions into wallets. */
    suspend fun loadPage(page: String, getCount: String, maxId: String, userType: String) {
        // Loading goes out before the request suspends, so collectors can show progress; a thrown
        // exception becomes Error with its message, or "error" when it has none.
        wallets.value = ApiResult.Loading
        wallets.value = try {
            ApiResult.Success(ApiClient.getClient().create(ApiService::class.java)
                .getWallet("YOUR_API_USERNAME", "YOUR_API_TOKEN", AppUtils.mobile(), AppUtils.deviceToken(), page, getCount, maxId, userType))
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "error")
        }
    }
}
