/*
 * Builds suspend lambdas to run in a CoroutineScope for the wallet screen. One asks the view model
 * for a page, and one resets its wallets state to Idle. The third collects that state into the
 * fragment's list, refresh indicator and balance. Each lambda runs only when it is launched.
 */
package unnamed

import android.view.View
import driver.viewModel.WalletViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads a wallet page into the view model. */
fun WalletPageLoader(vm: WalletViewModel, page: String, getCount: String, maxId: String, userType: String): suspend CoroutineScope.() -> Unit = {
    vm.loadPage(page, getCount, maxId, userType)
}

/** Forgets the loaded pages. */
fun ClearWalletsAction(vm: WalletViewModel): suspend CoroutineScope.() -> Unit = {
    vm.wallets.value = ApiResult.Idle
}

/** Shows each page that arrives: its rows, the balance, and the empty or no-internet view. */
fun ObserveWalletsAction(fragment: WalletFragment): suspend CoroutineScope.() -> Unit = {
    (fragment.viewModel.value as WalletViewModel).wallets.collect {
        // Idle does nothing, so clearing leaves the screen as it is, and Loading only shows the
        // refresh indicator.
        when (it) {
            is ApiResult.Idle -> {}
            is ApiResult.Loading -> fragment.binding.refresh.isRefreshing = true
            is ApiResult.Error -> {
                fragment.binding.refresh.isRefreshing = false
                WalletFragment.updateViewVisibility(fragment, 1)
            }
            is ApiResult.Success -> {
                fragment.binding.refresh.isRefreshing = false
                // Pages are added after the earlier ones, and nothing here clears items.
                fragment.items.addAll(it.data.data)
                AppUtils.totalCount = it.data.total
                AppUtils.maxId = it.data.maxId
                // Compares the rows loaded so far with the server's Total: 40 loaded of 55 keeps
                // paging, and 60 of 55 stops.
                fragment.hasMorePages = fragment.items.size < it.data.total
                // pageNumber advances only on success, so after an error it stays the same.
                fragment.pageNumber++
                fragment.binding.txtCurrentWallet.text = WalletFragment.countFormat.format(it.data.balance)
                fragment.adapter?.notifyDataSetChanged()
                WalletFragment.updateViewVisibility(fragment, 0)
            }
        }
    }
}
