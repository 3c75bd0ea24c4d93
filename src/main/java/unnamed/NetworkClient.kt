package unnamed

/** The app's Retrofit API for the coroutine requests. */
class NetworkClient {
    val api: ApiService = ApiClient.getClient().create(ApiService::class.java)
}
