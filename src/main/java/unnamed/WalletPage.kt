package unnamed

import com.google.gson.annotations.SerializedName

/** A page of the wallet's transactions and the current balance. */
data class WalletPage(@SerializedName("Balance") val balance: Long = 0, @SerializedName("Total") val total: Int = 0,
                      @SerializedName("MaxId") val maxId: Int = -1, @SerializedName("Data") val data: List<ReportEntry> = emptyList())
