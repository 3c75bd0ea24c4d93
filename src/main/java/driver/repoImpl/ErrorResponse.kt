package driver.repoImpl

import androidx.annotation.Keep
import unnamed.pd1

/**
 * Response may be absent; callers then fall back to a fixed message.
 */
@Keep
data class ErrorResponse(
    @pd1("Status") val status: String,
    @pd1("Response") val response: String? = null
)
