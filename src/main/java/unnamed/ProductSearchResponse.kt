/*
 * Gson model of a paged list: Data holds Total and a List of flat optional entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A page of compensation requests. */
data class ProductSearchResponse(@SerializedName("Data") val data: Page? = null) {
    /**
     * Total is a Number, so it accepts any numeric JSON form; convert it before arithmetic.
     */
    data class Page(@SerializedName("Total") val total: Number = 0, @SerializedName("List") val list: List<Product> = emptyList())

    /**
     * Property names differ from the JSON keys: each reads the key in its annotation, e.g.
     * driverPhone holds State.
     */
    data class Product(
        @SerializedName("State") val driverPhone: String? = null,
        @SerializedName("City") val carType: String? = null,
        @SerializedName("TargetState") val carModel: String? = null,
        @SerializedName("TargetCity") val carColor: String? = null,
        @SerializedName("LoaderType") val pickupAddress: String? = null,
        @SerializedName("GoodDescription") val vehicleModel: String? = null,
        @SerializedName("Weight") val loadWeight: Float = 0f,
        @SerializedName("Price") val price: String? = null,
        @SerializedName("Good") val cargoUnit: String? = null,
        @SerializedName("ID") val id: String? = null,
        @SerializedName("RedressCode") val vehicleColor: String? = null,
    )
}
