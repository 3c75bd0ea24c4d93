/*
 * Gson model of a server error body, whose Response field is null when absent.
 */
package driver.repoImpl

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class ErrorResponse(
    @SerializedName("Status") val status: String,
    @SerializedName("Response") val response: String? = null
)
