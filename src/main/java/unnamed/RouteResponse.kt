package unnamed

import com.google.gson.annotations.SerializedName

/** A route and how many loads go along it. */
data class Route(@SerializedName("Origin") val origin: String? = null, @SerializedName("Destination") val destination: String? = null, @SerializedName("Count") val count: Int = 0)

/** The busiest routes. */
data class RouteResponse(@SerializedName("Data") val data: List<Route>? = null)
