/*
 * Declares the driver service's endpoints for Retrofit, which generates the implementation. Each
 * method is a POST to its @POST path, taken relative to the Retrofit base URL. All but
 * submitAuthForm and submitLoss send url-encoded fields named by @Field, so the field names
 * matter, not the Kotlin parameter order. Non-String values are sent as their toString text, and a
 * nullable field that is null is left out of the form. A method returning Call does nothing until
 * the caller executes or enqueues it. The suspend methods run when called in a coroutine and throw
 * on a failed request or a non-2xx response.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The driver service's Retrofit API, relative to https://app.example/apiDriver/. Every call
 * carries the client's username and password fields and the driver's mobile and token.
 */
interface ApiService {
    /**
     * Sends no token field, unlike most calls below; the mobile number is the only driver field.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(@Field("username") username: String, @Field("password") password: String,
              @Field("Mobile") mobile: String): Call<OtpResponse>

    /**
     * Sends login's three fields plus Code; both replies are parsed as OtpResponse.
     */
    @FormUrlEncoded
    @POST("verifyCode")
    fun verifyCode(@Field("username") username: String, @Field("password") password: String,
                   @Field("Mobile") mobile: String, @Field("Code") code: String): Call<OtpResponse>

    /**
     * Unlike the calls around it, this sends no Mobile or token, only the device description and
     * the app version.
     */
    @FormUrlEncoded
    @POST("register")
    fun register(@Field("username") username: String, @Field("password") password: String,
                 @Field("DeviceInfo") deviceInfo: String, @Field("Version") version: String): Call<ApiResponse>

    /**
     * Most fields are nullable, and Retrofit leaves out any that is null, so a request with no
     * marriage date posts no marriage_date field at all. payType is an Int and is always sent as
     * its decimal text.
     */
    @FormUrlEncoded
    @POST("reserveRequest")
    fun registerReserve(@Field("username") username: String?, @Field("token") token: String?,
                        @Field("DeviceInfo") deviceInfo: String, @Field("Version") version: String,
                        @Field("role") role: String?, @Field("user_type") userType: String?,
                        @Field("birth_date") birthDate: String?, @Field("pay_type") payType: Int,
                        @Field("marriage_date") marriageDate: String?, @Field("national_code") nationalCode: String?,
                        @Field("name") name: String?, @Field("vehicles") vehicles: String?,
                        @Field("service_cities") serviceCities: String?, @Field("marriage_count") marriageCount: String?,
                        @Field("phone") phone: String?): Call<ApiResponse>

    @Multipart
    @POST("submitAuthForm")
    fun submitAuthForm(@Part("clientID") clientId: RequestBody, @Part("security") security: RequestBody,
                       @Part("version") version: RequestBody, @Part("androidInfo") androidInfo: RequestBody,
                       @Part("NationalCode") nationalCode: RequestBody, @Part("FirstName") firstName: RequestBody,
                       @Part("LastName") lastName: RequestBody, @Part("Birth_State_Code") birthStateCode: RequestBody,
                       @Part("Birth_State") birthState: RequestBody, @Part("Birth_City_Code") birthCityCode: RequestBody,
                       @Part("Birth_City") birthCity: RequestBody, @Part("FatherName") fatherName: RequestBody,
                       @Part("Birth_Year_Code") birthYearCode: RequestBody, @Part("Phone") phone: RequestBody,
                       @Part("Address") address: RequestBody, @Part melliCardImage: MultipartBody.Part?,
                       @Part certificateImage: MultipartBody.Part?): Call<ApiResponse>

    /**
     * CompanyId is nullable; when it is null the field is left out and only the driver's four
     * fields are sent.
     */
    @FormUrlEncoded
    @POST("getCompanyPhone")
    fun getCompanyPhone(@Field("username") username: String, @Field("password") password: String,
                        @Field("Mobile") mobile: String, @Field("token") token: String,
                        @Field("CompanyId") companyId: String?): Call<PhoneResponse>

    /**
     * All eight fields are non-null Strings, so each is posted even when empty;
     * AddSpecialServicesResponse.code reads the Status of the reply.
     */
    @FormUrlEncoded
    @POST("addSpecialService")
    fun addSpecialService(@Field("username") username: String, @Field("password") password: String,
                          @Field("Mobile") mobile: String, @Field("token") token: String,
                          @Field("Origin") origin: String, @Field("Destination") destination: String,
                          @Field("LoaderType") loaderType: String, @Field("Capacity") capacity: String): Call<AddSpecialServicesResponse>

    /**
     * Names the load by FreeGoodId, while cancelReservation below names a reservation by
     * ReservationId.
     */
    @FormUrlEncoded
    @POST("cancelReserve")
    fun cancelReserve(@Field("username") username: String, @Field("password") password: String,
                      @Field("token") token: String, @Field("Mobile") mobile: String,
                      @Field("FreeGoodId") freeGoodId: String): Call<ApiResponse>

    @FormUrlEncoded
    @POST("getGoodsDetails")
    fun getGoodsDetails(@Field("username") username: String, @Field("password") password: String,
                        @Field("Mobile") mobile: String, @Field("token") token: String,
                        @Field("FreeGoodId") freeGoodId: String): Call<GoodsDetailsResponse>

    /**
     * Score is Int?; when it is null it is left out of the form, so only the comment text is
     * posted.
     */
    @FormUrlEncoded
    @POST("insertComment")
    fun insertComment(@Field("username") username: String, @Field("password") password: String,
                      @Field("Mobile") mobile: String, @Field("token") token: String, @Field("Type") type: String,
                      @Field("FreeGoodId") freeGoodId: String, @Field("Score") score: Int?,
                      @Field("Comment") comment: String): Call<ApiResponse>

    /**
     * This and getCircularRoutes send the same four fields and differ only in path; both replies
     * parse as RouteResponse.
     */
    @FormUrlEncoded
    @POST("getRoundTripRoutes")
    fun getRoundTripRoutes(@Field("username") username: String, @Field("password") password: String,
                           @Field("Mobile") mobile: String, @Field("token") token: String): Call<RouteResponse>

    @FormUrlEncoded
    @POST("getCircularRoutes")
    fun getCircularRoutes(@Field("username") username: String, @Field("password") password: String,
                          @Field("Mobile") mobile: String, @Field("token") token: String): Call<RouteResponse>

    /**
     * Page and LastId go as decimal text. A null goodId drops FreeGoodId, which is a Long here
     * rather than the String used elsewhere.
     */
    @FormUrlEncoded
    @POST("getRedressDetails")
    fun getRedressDetails(@Field("username") username: String, @Field("password") password: String,
                          @Field("Mobile") mobile: String, @Field("token") token: String, @Field("Page") page: Int,
                          @Field("LastId") lastId: Int, @Field("FreeGoodId") goodId: Long?): Call<RedressDetailsResponse>

    /**
     * Posts to checkUpdate with the same six fields as the checkUpdate method below, but as a Call
     * for callers outside a coroutine.
     */
    @FormUrlEncoded
    @POST("checkUpdate")
    fun getProfile(@Field("username") username: String, @Field("password") password: String,
                   @Field("Mobile") mobile: String, @Field("DeviceToken") token: String,
                   @Field("Version") version: String, @Field("OS") os: String): Call<CheckUpdateResult>

    /**
     * This is the suspending form of the same request; an HTTP or parse failure reaches the caller
     * as an exception it must catch.
     */
    @FormUrlEncoded
    @POST("checkUpdate")
    suspend fun checkUpdate(@Field("username") username: String, @Field("password") password: String,
                            @Field("Mobile") mobile: String, @Field("DeviceToken") token: String,
                            @Field("Version") version: String, @Field("OS") os: String): CheckUpdateResult

    /**
     * Posts to the insertComment path with the same field names as insertComment; only the order
     * of the fields in the body differs.
     */
    @FormUrlEncoded
    @POST("insertComment")
    fun reserveGood(@Field("username") username: String, @Field("password") password: String,
                    @Field("token") token: String, @Field("Mobile") mobile: String, @Field("Type") type: String,
                    @Field("FreeGoodId") freeGoodId: String, @Field("Score") score: Int?,
                    @Field("Comment") comment: String): Call<ApiResponse>

    @FormUrlEncoded
    @POST("getReservedGoods")
    fun getReservedGoods(@Field("username") username: String, @Field("password") password: String,
                         @Field("token") token: String, @Field("Mobile") mobile: String, @Field("Page") page: Int,
                         @Field("FreeGoodId") freeGoodId: String): Call<ReservedGoodsResponse>

    @FormUrlEncoded
    @POST("cancelReservation")
    fun cancelReservation(@Field("username") username: String, @Field("password") password: String,
                          @Field("token") token: String, @Field("Mobile") mobile: String,
                          @Field("ReservationId") reservationId: String): Call<ApiResponse>

    /**
     * The three ids are nullable and each is left out when null. Rating and Points are Strings, so
     * the caller formats them.
     */
    @FormUrlEncoded
    @POST("submitScore")
    fun submitScore(@Field("username") username: String, @Field("password") password: String,
                    @Field("token") token: String, @Field("Mobile") mobile: String,
                    @Field("CompanyUserId") companyUserId: String?, @Field("ReservedFreegoodId") reservedId: String?,
                    @Field("GoodId") goodId: String?, @Field("Rating") rating: String,
                    @Field("Points") points: String, @Field("Comment") comment: String): Call<ApiResponse>

    /**
     * Shares ApiResponse3 with fetchFreeGoods and getDoneGoods, so one Page model parses all three
     * replies.
     */
    @FormUrlEncoded
    @POST("getFreeGoods")
    fun getFreeGoods(@Field("username") username: String, @Field("password") password: String,
                     @Field("token") token: String, @Field("Mobile") mobile: String, @Field("Page") page: Int,
                     @Field("LastId") lastId: Int): Call<ApiResponse3>

    /**
     * Sends the app version and no token; FilterId is an Int sent as decimal text.
     */
    @FormUrlEncoded
    @POST("getRedressList")
    fun getRedressList(@Field("username") username: String, @Field("password") password: String,
                       @Field("Mobile") mobile: String, @Field("Version") version: String, @Field("Page") page: Int,
                       @Field("FilterId") filterId: Int): Call<ProductSearchResponse>

    /**
     * Every filter field is a non-null String, so an unused filter still has to be passed, for
     * example as an empty string; FirstPage goes as "true" or "false".
     */
    @FormUrlEncoded
    @POST("fetchFreeGoods")
    fun fetchFreeGoods(@Field("username") username: String, @Field("password") password: String,
                       @Field("token") token: String, @Field("Mobile") mobile: String, @Field("Page") page: Int,
                       @Field("LastId") lastId: Int, @Field("FirstPage") firstPage: Boolean,
                       @Field("Origin") origin: String, @Field("OriginName") originName: String,
                       @Field("DestinationNames") destinationNames: String, @Field("Destinations") destinations: String,
                       @Field("LoadingDate") loadingDate: String, @Field("Capacity") capacity: String,
                       @Field("LoaderType") loaderType: String, @Field("GoodsName") goodsName: String,
                       @Field("MinWeight") minWeight: String, @Field("MaxWeight") maxWeight: String): Call<ApiResponse3>

    /**
     * Name, LastName, Plaque and CardNumber are nullable and dropped when null; the other fields,
     * Mobile2 and AccountNumber among them, are always sent.
     */
    @FormUrlEncoded
    @POST("changeUserInfo")
    suspend fun changeUserInfo(@Field("username") username: String, @Field("password") password: String,
                               @Field("token") token: String, @Field("Mobile") mobile: String,
                               @Field("Mobile2") mobile2: String, @Field("Name") name: String?,
                               @Field("LastName") lastname: String?, @Field("NationalCode") nationalCode: String,
                               @Field("CarModel") carModel: String, @Field("Plaque") plaque: String?,
                               @Field("CardNumber") cardNumber: String?,
                               @Field("AccountNumber") accountNumber: String): ChangeUserInfoResponse

    /**
     * Suspending, with only the four usual fields; a failure throws to the caller.
     */
    @FormUrlEncoded
    @POST("deActivateDriver")
    suspend fun deActivateDriver(@Field("username") username: String, @Field("password") password: String,
                                 @Field("Mobile") mobile: String, @Field("token") token: String): DeActivateDriverResponse

    /**
     * NationalCode is the only field beyond the usual four.
     */
    @FormUrlEncoded
    @POST("verifyNationalCode")
    fun verifyNationalCode(@Field("username") username: String, @Field("password") password: String,
                           @Field("Mobile") mobile: String, @Field("token") token: String,
                           @Field("NationalCode") nationalCode: String): Call<DriverInfoResult>

    /**
     * Not form-encoded: Mobile and token go in the query string, and the Retrofit's converter
     * turns the LossRequest into the body. No username or password is sent.
     */
    @POST("lossRequest")
    fun submitLoss(@Query("Mobile") mobile: String, @Query("token") token: String, @Body request: LossRequest): Call<ApiResponse>

    /**
     * ReservationId may be null, and it is then left out of the form.
     */
    @FormUrlEncoded
    @POST("saveSignature")
    fun saveSignature(@Field("username") username: String, @Field("password") password: String,
                      @Field("Mobile") mobile: String, @Field("token") token: String,
                      @Field("ReservationId") reservationId: String?, @Field("Signature") signature: String): Call<ApiResponse>

    /**
     * Sends Page only, without the LastId that getFreeGoods takes.
     */
    @FormUrlEncoded
    @POST("getDoneGoods")
    fun getDoneGoods(@Field("username") username: String, @Field("password") password: String,
                     @Field("token") token: String, @Field("Mobile") mobile: String, @Field("Page") page: Int): Call<ApiResponse3>

    @FormUrlEncoded
    @POST("getMyScores")
    fun getMyScores(@Field("username") username: String, @Field("password") password: String,
                    @Field("Mobile") mobile: String, @Field("token") token: String): Call<ScoresResponse>

    /**
     * Offset, GetCount and MaxId are Strings, so the caller formats the numbers. The field named
     * token carries apiToken, while DeviceToken carries the token parameter.
     */
    @FormUrlEncoded
    @POST("getWallet")
    suspend fun getWallet(@Field("username") username: String, @Field("token") apiToken: String,
                          @Field("Mobile") mobile: String, @Field("DeviceToken") token: String, @Field("Offset") page: String,
                          @Field("GetCount") getCount: String, @Field("MaxId") maxId: String, @Field("UserType") userType: String): WalletPage
}
