package unnamed

import com.google.gson.annotations.SerializedName

/** A score a company gave the driver. */
data class Score(@SerializedName("Company") val company: String? = null, @SerializedName("Rating") val rating: Float = 0f,
                 @SerializedName("Comment") val comment: String? = null, @SerializedName("Date") val date: String? = null)

/** The driver's scores. */
data class ScoresResponse(@SerializedName("Data") val data: List<Score> = emptyList())
