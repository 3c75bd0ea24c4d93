/*
 * Builds a cold flow that updates the driver's profile: it emits Loading, sends the given fields
 * plus the device token and stored mobile through client.api, then emits Success with the
 * response. On an HTTP failure it emits an Error carrying the status code, and on any other
 * exception an Error without one.
 */
package driver.repoImpl

import retrofit2.HttpException
import unnamed.ApiResult
import unnamed.AppUtils
import unnamed.ChangeUserInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ErrorResponseParser.changeUserInfo(
    mobile: String,
    name: String?,
    lastname: String?,
    nationalCode: String,
    carModel: String,
    plaque: String?,
    cardNumber: String?,
    accountNumber: String
): Flow<ApiResult<ChangeUserInfoResponse>> = flow {
    val FlowCollector = this
    try {
        FlowCollector.emit(ApiResult.Loading)
        val token = AppUtils.deviceToken()
        val deviceMobile = AppUtils.mobile()
        // The device's stored number goes in mobile and the caller's mobile goes in mobile2. The
        // trailing fields are passed by position, so their order must match the api method's
        // parameters.
        val response = client.api.changeUserInfo(
            username = "<API_USER>",
            password = "<API_PASSWORD>",
            token =token,
            mobile = deviceMobile,
            mobile2 = mobile,
            name = name,
            lastname = lastname,
            nationalCode,
            carModel,
            plaque,
            cardNumber,
            accountNumber
        )
        FlowCollector.emit(ApiResult.Success(response))
    } catch (e: HttpException) {
        // If there is no error body and the code is 404, raw becomes "HTTP 404", which is
        // non-empty and so is passed to parseError. The literal "HTTP" is used only when the body
        // is an empty string.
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
