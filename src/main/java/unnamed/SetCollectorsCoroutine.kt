/*
 * Returns a coroutine body that collects a ThirdTabFragment's checkUpdateState and drives the
 * tab's UI from each result. Loading shows the progress dialog, and Error hides it and opens a
 * message dialog. Success hides the dialog, writes the returned user info to the fragment's
 * userInfoStore, reloads and rebinds it, and then fills the form fields and the state and city
 * selectors. Idle does nothing. The Success work sits in two separate try blocks, so an exception
 * while storing is printed and the form is still filled afterwards.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.app.ProgressDialog
import android.content.ContentValues
import android.view.ViewGroup
import driver.sabahbar.R

fun SetCollectorsCoroutine(thisTab: ThirdTabFragment, progressBar: ProgressDialog): suspend CoroutineScope.() -> Unit = {
        thisTab.viewModel.checkUpdateState.collect {
            when (it) {
                is ApiResult.Loading ->
                {
                    // The window is widened to full width before showing, and !! throws if the
                    // dialog has no window.
                    progressBar.window!!.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    progressBar.setMessage(thisTab.getString(R.string.waiting))
                    progressBar.show()
                }
                is ApiResult.Error -> {
                    progressBar.dismiss()
                    // The request has finished, so the pull-to-refresh spinner is stopped here as
                    // well as on Success.
                    thisTab.binding.swipeRefresh.isRefreshing = false
                    // When the error carries no message, the text falls back to the unknown_error
                    // string.
                    MessageDialog(
                        thisTab.requireContext(),
                        thisTab.requireContext().getString(R.string.error),
                        it.message
                            ?: thisTab.requireContext().getString(R.string.unknown_error)
                    ).show()
                }
                is ApiResult.Idle -> {

                }
                is ApiResult.Success -> {
                    progressBar.dismiss()
                        thisTab.binding.swipeRefresh.isRefreshing = false
                        try {
                            // If data is not a CheckUpdateResult, this cast throws and the
                            // exception is only printed; the same cast in the second block then
                            // fails too.
                            val checkUpdateResult = it.data as CheckUpdateResult
                            val userInfo = checkUpdateResult.getInfo()
                            // A null info object or any null field is stored as an empty string,
                            // so every key is always present.
                            val v = ContentValues()
                            v.put("Name", userInfo?.name ?: "")
                            v.put("Family", userInfo?.family ?: "")
                            v.put("Phone", userInfo?.phone ?: "")
                            v.put("Address", userInfo?.address ?: "")
                            v.put("MelliCode", userInfo?.melliCode ?: "")
                            v.put("Mobile", userInfo?.mobile ?: "")
                            v.put("FatherName", userInfo?.fatherName ?: "")
                            v.put("StateTitle", userInfo?.stateTitle ?: "")
                            v.put("StateCode", userInfo?.stateCode ?: "")
                            v.put("CityTitle", userInfo?.cityTitle ?: "")
                            v.put("CityCode", userInfo?.cityCode ?: "")
                            // The mobile is passed separately and is null when getInfo returned
                            // null.
                            thisTab.userInfoStore.updateUserInfo(v, userInfo?.mobile)
                            // The fragment's userInfo is reloaded from DatabaseHelper rather than
                            // taken from the response, so bindUserInfo shows what loadUserInfo
                            // returns after the update.
                            thisTab.userInfo = DatabaseHelper.loadUserInfo()
                            thisTab.bindUserInfo()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            val userInfo = (it.data as CheckUpdateResult).getInfo()
                            thisTab.binding.nameInput.setText(userInfo?.name ?: "")
                            thisTab.binding.lblSmartCard.text = userInfo?.melliCode ?: ""
                            thisTab.binding.lblMobile.setText(userInfo?.mobile ?: "")
                            thisTab.binding.lblPhone.setText(userInfo?.phone ?: "")
                            thisTab.binding.lblAddress.setText(userInfo?.address ?: "")
                            // This inner try is separate, so a failure while loading locations
                            // leaves the text fields above already filled.
                            try {
                                val states = LocationRepository.getStates()
                                val stateItems = ArrayList<SpinnerItem>()
                                val cityItems = ArrayList<SpinnerItem>()
                                // Each selector keeps the code in its tag and shows the title, so
                                // both are set from the response before the item lists are
                                // replaced.
                                thisTab.binding.csState.tag = userInfo?.stateCode ?: ""
                                thisTab.binding.csState.setTitle(userInfo?.stateTitle ?: "")
                                thisTab.binding.csCity.tag = userInfo?.cityCode ?: ""
                                thisTab.binding.csCity.setTitle(userInfo?.cityTitle ?: "")

                                for (s in states) {
                                    stateItems.add(SpinnerItem(s.id, s.name))
                                }
                                // A null stateCode becomes the string "null" through toString, and
                                // that string is what getCities receives.
                                val cities =
                                    LocationRepository.getCities(userInfo?.stateCode.toString())
                                for (c in cities) {
                                    cityItems.add(SpinnerItem(c.id, c.name))
                                }
                                thisTab.binding.csState.setItems(
                                    thisTab.requireContext(),
                                    stateItems,
                                    -1
                                )
                                thisTab.binding.csCity.setItems(
                                    thisTab.requireContext(),
                                    cityItems,
                                    -1
                                )
                            } catch (t: Exception) {
                                t.printStackTrace()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
            }
        }
    }
