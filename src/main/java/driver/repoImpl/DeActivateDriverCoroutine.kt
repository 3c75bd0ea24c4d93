package driver.repoImpl

import retrofit2.HttpException
import unnamed.ApiResult
import unnamed.AppUtils
import unnamed.DeActivateDriverResponse
import unnamed.c00

/**
 * A null token or mobile throws at !!, which the Exception catch reports as an Error.
 */
suspend fun ErrorResponseParser.deActivateDriver(
    FlowCollector: c00<ApiResult<DeActivateDriverResponse>>
){
    try {
        FlowCollector.d(ApiResult.Loading)
        val token = AppUtils.deviceToken()
        val mobile = AppUtils.mobile()
        val response = client.api.deActivateDriver(
            username = "<API_USER>",
            password = "<API_PASSWORD>",
            mobile =mobile!!,
            token =token!!)
        FlowCollector.d(ApiResult.Success(response))
    } catch (e: HttpException) {
        // With no error body the message source is "HTTP <code>", e.g. "HTTP 403".
        val raw = e.response()?.errorBody()?.string() ?: "HTTP ${e.code()}"
        val msg = if (raw.isNotEmpty()) {
            parseError(raw).response ?: "HTTP ERROR"
        } else {
            "HTTP"
        }
        FlowCollector.d(ApiResult.Error(msg, e.code()))
    }
    catch (e: Exception) {
        FlowCollector.d(ApiResult.Error(e.message ?: "خطای ناشناخته رخ داد"))
    }
}
