/*
 * The save-info reply: nullable Status and Response fields from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChangeUserInfoResponse(@SerializedName("Status") val status: String?, @SerializedName("Response") val response: String?)
