/*
 * In this Gson model a missing Data leaves data null, and each absent Page field falls back to
 * zero, null or an empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A page of loads. */
data class ApiResponse3(@SerializedName("Data") val data: Page? = null) {
    data class Page(
        @SerializedName("LastItemId") val lastItemId: Int = 0,
        @SerializedName("Cursor") val cursor: Int = 0,
        @SerializedName("Total") val total: Int = 0,
        @SerializedName("FilterValue") val filterValue: String? = null,
        @SerializedName("Items") val items: List<Datum> = emptyList(),
    )
}
