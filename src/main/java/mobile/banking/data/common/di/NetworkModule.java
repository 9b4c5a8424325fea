/*
 * Builds the data layer's network stack as three Dagger bindings joined by @Named qualifiers. The
 * refresh-token interceptor feeds the OkHttp client. That client, together with an injected Gson,
 * feeds the Retrofit instance that service interfaces are created from. The qualifier strings must
 * match exactly between provider and parameter, or Dagger will not find the binding.
 */
package mobile.banking.data.common.di;

import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.interceptor.RefreshTokenRetrofitInterceptor;

import support.Converter;
import support.GsonConverterFactory;
import javax.inject.Named;
import dagger.Provides;
import retrofit2.Retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {
    }

    @Provides
    @Named("data-module-refresh-token-interceptor")
    public final RefreshTokenRetrofitInterceptor provideRefreshTokenInterceptor() {
        return new RefreshTokenRetrofitInterceptor();
    }

    @Provides
    @Named("default-okhttp-client-data")
    public final OkHttpClient provideOkHttpClient(@Named("data-module-refresh-token-interceptor") RefreshTokenRetrofitInterceptor refreshTokenRetrofitInterceptor) {
        // All three timeouts share one value read from MobileApplication and are given in
        // milliseconds; for example, a value of 30000 gives 30 seconds each for write, read and
        // connect.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .writeTimeout(MobileApplication.Companion.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(MobileApplication.Companion.getTimeout(), TimeUnit.MILLISECONDS)
                .connectTimeout(MobileApplication.Companion.getTimeout(), TimeUnit.MILLISECONDS);

        // Added as an application interceptor, so OkHttp runs it once per call made through this
        // client.
        builder.addInterceptor(refreshTokenRetrofitInterceptor);
        return builder.build();
    }

    @Provides
    @Named("data-module-default-retrofit")
    public final Retrofit provideRetrofit(@Named("default-okhttp-client-data") OkHttpClient okHttpClient, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull("https://server.example:443/MobileBankingServer/", "baseUrl == null");
        // The system property bank.url overrides the default server address. HttpUrl.get throws
        // IllegalArgumentException on a malformed value, and Retrofit rejects a base URL whose
        // path does not end in a slash.
        Retrofit.Builder retrofitBuilder = builder.baseUrl(HttpUrl.get(System.getProperty("bank.url", "https://server.example:443/MobileBankingServer/")));
        // Setting the field directly matches what Retrofit.Builder.client does; a null client
        // fails here with the message client == null.
        retrofitBuilder.callFactory = Objects.requireNonNull(Objects.requireNonNull(okHttpClient, "client == null"),
                "factory == null");
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        Converter.Factory converterFactory = new GsonConverterFactory(gson);
        // Apart from Retrofit's built-in converters, only this one is registered, so request and
        // response bodies follow the injected Gson's settings.
        retrofitBuilder.converterFactories.add(Objects.requireNonNull(converterFactory, "factory == null"));
        Retrofit retrofitInstance = retrofitBuilder.build();
        return retrofitInstance;
    }
}
