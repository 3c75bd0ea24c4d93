package unnamed

import com.google.gson.annotations.SerializedName

/** One image of a load, with its caption. */
data class Item(@SerializedName("Description") val description: String? = null, @SerializedName("ImageUrl") val imageUrl: String? = null,
                @SerializedName("Link") val link: String? = null)

/** A load's details as the server gives them: its images. */
data class GoodsDetailsResponse(@SerializedName("Images") val images: List<Item>? = null)
