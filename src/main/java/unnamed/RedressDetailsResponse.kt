/*
 * Gson model of one history page; absent keys keep their defaults, so a missing LastId reads as
 * -1.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A page of one compensation request's history. */
data class RedressDetailsResponse(@SerializedName("Data") val data: Page? = null) {
    data class Page(@SerializedName("Total") val total: Int = 0, @SerializedName("LastId") val lastId: Int = -1,
                    @SerializedName("List") val list: List<RedressInfo> = emptyList())
}
