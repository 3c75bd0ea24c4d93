package unnamed

import com.google.gson.annotations.SerializedName

/** One reservation request of a load. */
data class GoodsItem(
    @SerializedName("ID") val id: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("CompanyDescription") val companyDescription: String? = null,
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Rejected") val rejected: String? = null,
    @SerializedName("AgreementStatus") val agreementStatus: String? = null,
    @SerializedName("SignatureRequired") val signatureRequired: String? = null,
    @SerializedName("Signed") val signed: String? = null,
    @SerializedName("ReservedAt") val reservedAt: String? = null,
    @SerializedName("CanceledAt") val canceledAt: String? = null,
    @SerializedName("RejectedAt") val rejectedAt: String? = null,
    @SerializedName("FinishedAt") val finishedAt: String? = null,
)

/** A page of a load's reservation requests. */
data class ReservedGoodsResponse(@SerializedName("Data") val data: List<GoodsItem>? = null, @SerializedName("Total") val total: Int = 0)
