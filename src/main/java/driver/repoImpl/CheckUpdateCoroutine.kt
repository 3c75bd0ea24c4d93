package driver.repoImpl

import retrofit2.HttpException
import unnamed.ApiResult
import unnamed.AppUtils
import unnamed.CheckUpdateResponse
import unnamed.PrefsManager
import unnamed.c00

suspend fun ErrorResponseParser.checkUpdate(
    FlowCollector: c00<ApiResult<CheckUpdateResponse>>): Unit {
    try {
        FlowCollector.d(ApiResult.Loading)
        // Both values hinge on the stored deviceToken: before one is saved, empty strings are sent
        // for token and mobile.
        val tokenA = if (PrefsManager.getInstance().isEmpty("deviceToken")) ""
        else AppUtils.deviceToken()
        val mobileA = if (PrefsManager.getInstance().isEmpty("deviceToken")) ""
        else AppUtils.mobile()
        // Arguments are positional, so mobile comes before token in this call.
        val result = client.api.checkUpdate(
            "<API_USER>",
            "<API_PASSWORD>",
            mobileA!!,
            tokenA!!,
            "1132",
            "Android",
        )
        FlowCollector.d(ApiResult.Success(result))
    } catch (e: HttpException) {
        // A missing error body yields "HTTP <code>", e.g. "HTTP 404".
        val raw = e.response()?.errorBody()?.string()
            ?: "HTTP ${e.code()}"
        val body = if (raw.isNotEmpty()) {
            parseError(raw).response ?: "HTTP ERROR"
        } else {
            "HTTP"
        }
        FlowCollector.d(ApiResult.Error(body, e.code()))
    } catch (e: Exception) {
        FlowCollector.d(ApiResult.Error(e.message ?: "خطای ناشناخته رخ داد"))
    }
}
