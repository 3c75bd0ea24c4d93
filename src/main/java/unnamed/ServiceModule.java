/*
 * Supplies the network objects as a chain of providers: the API service provider asks the Retrofit
 * provider, which asks the HTTP client provider, so one get() on the API service builds the
 * client, then Retrofit, then the service. Each provider is a ServiceProvider told apart by provId
 * and wrapped by ScopedProvider.of. createComponent hands the module itself to the component, from
 * which these providers can be reached.
 */
package unnamed;

import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceModule extends BaseModule {
   public final ServiceModule self = this;
   public final Provider2<OkHttpClient> okHttpClientProvider = ScopedProvider.of(new ServiceProvider<>(this, 2));
   public final Provider2<Retrofit> retrofitProvider = ScopedProvider.of(new ServiceProvider<>(this, 1));
   /**
    * The ids 2, 1 and 0 passed here are the ones ServiceProvider.get switches on.
    */
   public final Provider2<ApiService> apiServiceProvider = ScopedProvider.of(new ServiceProvider<>(this, 0));

   @Override
   public final Set<Boolean> getSupportedTypes() {
      // An empty set is returned, so this module declares no types.
      return Collections.emptySet();
   }

   @Override
   public final void initialize() {
   }

   @Override
   public final ServiceComponent createComponent() {
      return new ServiceComponent(self);
   }

   // provId: 0 = API service, 1 = Retrofit, 2 = HTTP client
   public static final class ServiceProvider<T> implements Provider2<T> {
      public final ServiceModule owner;
      public final int provId;

      public ServiceProvider(ServiceModule owner, int provId) {
         this.owner = owner;
         this.provId = provId;
      }

      @Override
      public final T get() {
         // Dispatches on provId; any value other than 0, 1 or 2 throws an AssertionError carrying
         // that id.
         int id = provId;
         if (id != 0) {
            if (id != 1) {
               if (id != 2) {
                  throw new AssertionError(provId);
               }
               HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
               // Level NONE means the interceptor is in the chain but logs nothing.
               interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
               OkHttpClient.Builder builder = new OkHttpClient.Builder();
               builder.interceptors().add(interceptor);
               // The connect, write, read and whole-call timeouts are each one minute, and failed
               // connections are retried.
               TimeUnit unit = TimeUnit.MINUTES;
               builder.connectTimeout(1, unit);
               builder.writeTimeout(1, unit);
               builder.callTimeout(1, unit);
               builder.readTimeout(1, unit);
               builder.retryOnConnectionFailure(true);
               return (T) builder.build();
            }
            // The client comes from the owner's provider rather than a new build, so Retrofit uses
            // whatever that provider returns; Retrofit requires the base URL below to end with a
            // slash.
            OkHttpClient client = this.owner.okHttpClientProvider.get();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://app.example/apiDriver/").client(client)
                  .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create())).build();
            return (T) retrofit;
         }
         // The service interface is created from the Retrofit instance the owner's provider
         // returns.
         Retrofit retrofit = this.owner.retrofitProvider.get();
         return (T) retrofit.create(ApiService.class);
      }
   }
}
