/*
 * Deactivates the current driver on the server and reports the outcome as a flow: Loading, then
 * Success with the response or Error.
 */
package driver.repoImpl

import retrofit2.HttpException
import unnamed.ApiResult
import unnamed.AppUtils
import unnamed.DeActivateDriverResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ErrorResponseParser.deActivateDriver(): Flow<ApiResult<DeActivateDriverResponse>> = flow {
    val FlowCollector = this
    try {
        FlowCollector.emit(ApiResult.Loading)
        val token = AppUtils.deviceToken()
        val mobile = AppUtils.mobile()
        // Unlike checkUpdate, this makes no login check. A null token or mobile throws at the
        // assertion, which the generic catch turns into an Error with no status code.
        val response = client.api.deActivateDriver(
            username = "<API_USER>",
            password = "<API_PASSWORD>",
            mobile =mobile!!,
            token =token!!)
        FlowCollector.emit(ApiResult.Success(response))
    } catch (e: HttpException) {
        val raw = e.response()?.errorBody()?.string() ?: "HTTP ${e.code()}"
        val msg = if (raw.isNotEmpty()) {
            parseError(raw).response ?: "HTTP ERROR"
        } else {
            "HTTP"
        }
        FlowCollector.emit(ApiResult.Error(msg, e.code()))
    }
    catch (e: Exception) {
        FlowCollector.emit(ApiResult.Error(e.message ?: "خطای ناشناخته رخ داد"))
    }
}
