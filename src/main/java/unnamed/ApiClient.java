package unnamed;

import retrofit2.Retrofit;

/** The app's one Retrofit, the one that ServiceModule builds. */
public final class ApiClient {
    private static final ServiceModule module = new ServiceModule();

    public static Retrofit getClient() {
        return module.retrofitProvider.get();
    }
}
