/*
 * Asks the server whether an update is available and reports progress as a flow of Loading, then
 * Success or Error. Before login no token is stored, so the request carries empty strings instead
 * of the device identity. Errors are mapped the same way as in the other request flows.
 */
package driver.repoImpl

import retrofit2.HttpException
import unnamed.ApiResult
import unnamed.AppUtils
import unnamed.CheckUpdateResult
import unnamed.PrefsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ErrorResponseParser.checkUpdate(): Flow<ApiResult<CheckUpdateResult>> = flow {
    val FlowCollector = this
    try {
        FlowCollector.emit(ApiResult.Loading)
        // Both values hinge on the stored login token: before login, empty strings are sent
        // for token and mobile.
        val tokenA = if (!PrefsManager.getInstance().hasKey("token")) ""
        else AppUtils.deviceToken()
        val mobileA = if (!PrefsManager.getInstance().hasKey("token")) ""
        else AppUtils.mobile()
        // Arguments are positional: mobile comes before token, then the fixed "1132" and platform
        // "Android" values.
        val result = client.api.checkUpdate(
            "<API_USER>",
            "<API_PASSWORD>",
            mobileA!!,
            tokenA!!,
            "1132",
            "Android",
        )
        FlowCollector.emit(ApiResult.Success(result))
    } catch (e: HttpException) {
        val raw = e.response()?.errorBody()?.string()
            ?: "HTTP ${e.code()}"
        // The HTTP branch must stay ahead of the generic Exception catch, since HttpException is
        // itself an Exception and would otherwise lose its status code.
        val body = if (raw.isNotEmpty()) {
            parseError(raw).response ?: "HTTP ERROR"
        } else {
            "HTTP"
        }
        FlowCollector.emit(ApiResult.Error(body, e.code()))
    } catch (e: Exception) {
        FlowCollector.emit(ApiResult.Error(e.message ?: "خطای ناشناخته رخ داد"))
    }
}
