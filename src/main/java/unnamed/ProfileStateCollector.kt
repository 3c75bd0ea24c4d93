/*
 * Maps driver-info API results onto the profile fragment's UI. Loading shows the swipe-refresh
 * spinner and a waiting dialog, while Error and Success hide both. Error opens a MessageDialog
 * with the result's message or a fallback string. Success fills the name label and toggles
 * txvAuthAgain, and Idle changes nothing.
 */
package unnamed

import android.app.ProgressDialog
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

import driver.sabahbar.R

class ProfileStateCollector(val dialog:ProgressDialog,val f:ThirdTabFragment): FlowCollector<ApiResult<DriverInfoResult?>> {
    override suspend fun emit(it: ApiResult<DriverInfoResult?>) {
        when(it)
        {
            ApiResult.Idle -> {}
            is ApiResult.Error -> {
                f.binding.swipeRefresh.isRefreshing = false
                dialog.dismiss()
                // requireContext throws IllegalStateException if the fragment is detached when an
                // error arrives.
                val error = MessageDialog(
                    f.requireContext(),
                    f.requireContext().getString(R.string.error),
                        it.message ?: f.requireContext().getString(R.string.unknown_error))
                error.show()
            }
            ApiResult.Loading -> {
                f.binding.swipeRefresh.isRefreshing = true
                dialog.setMessage(f.getString(R.string.waiting))
                dialog.show()
            }
            is ApiResult.Success -> {
                dialog.dismiss()
                f.binding.swipeRefresh.isRefreshing = false
                // Shows "0" when the data, the response or the name is null.
                f.binding.lblName.text =
                    "${it.data?.response?.name ?: "0"}"
                // txvAuthAgain is visible only for a non-null response with status 1. Any other
                // status, or a missing response, hides it.
                if(it.data?.response != null){
                    if(it.data.response.status == 1){
                        f.binding.txvAuthAgain.visibility = View.VISIBLE
                    } else{
                        f.binding.txvAuthAgain.visibility = View.GONE
                    }
                }else{
                    f.binding.txvAuthAgain.visibility = View.GONE
                }
            }
        }
    }
}
