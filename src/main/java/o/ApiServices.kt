/*
 * Builds the Retrofit service proxies for the banking server's post-login, deposit, digital,
 * pre-login and login endpoints, each on its first access. Every property calls createRetrofit
 * separately, so each of the five services gets its own OkHttpClient, refresh-token interceptor
 * instance and Gson converter, and nothing is shared between them. The clients allow 120 seconds
 * to connect and 120 seconds per read. The base URL is taken from the bank.url system property
 * when a service is first used, with a built-in default when it is unset.
 */
package o

import com.google.gson.Gson
import java.util.Objects
import java.util.concurrent.TimeUnit
import mobile.banking.data.account.login.api.abstraction.login.LoginWebService
import mobile.banking.rest.interceptor.RefreshTokenRetrofitInterceptor
import mobile.banking.rest.service.apiService.DepositApiService
import mobile.banking.rest.service.apiService.DigitalApiService
import mobile.banking.rest.service.apiService.PostLoginApiService
import mobile.banking.rest.service.apiService.PreLoginApiService
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

object ApiServices {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create one proxy.
     */
    @JvmStatic
    val postLoginApiService: PostLoginApiService by lazy {
        createRetrofit().create(PostLoginApiService::class.java)
    }

    @JvmStatic
    val depositApiService: DepositApiService by lazy {
        createRetrofit().create(DepositApiService::class.java)
    }

    @JvmStatic
    val digitalApiService: DigitalApiService by lazy {
        createRetrofit().create(DigitalApiService::class.java)
    }

    /** The calls before login (config, update check), for the start screen's view model. */
    @JvmStatic
    val preLoginApiService: PreLoginApiService by lazy {
        createRetrofit().create(PreLoginApiService::class.java)
    }

    /** The account login (account/login): login.LoginRepository checks a user's id and password with it. */
    @JvmStatic
    val loginWebService: LoginWebService by lazy {
        createRetrofit().create(LoginWebService::class.java)
    }

    private fun createRetrofit(): retrofit2.Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(RefreshTokenRetrofitInterceptor())
            .connectTimeout(120L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .build()
        // Setting bank.url after a service's first access has no effect on that service.
        val baseUrl = System.getProperty("bank.url", "https://mbanking.example:443/MobileBankingServer/")
        val builder = retrofit2.Retrofit.Builder()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        // Retrofit rejects a base URL whose path does not end in a slash.
        val retrofitBuilder = builder.baseUrl(baseUrl)
        // JSON converter and HTTP client are set directly on the builder
        retrofitBuilder.addConverterFactory(
            Objects.requireNonNull(retrofit2.converter.gson.GsonConverterFactory.create(Gson()), "factory == null")
        )
        retrofitBuilder.callFactory(Objects.requireNonNull(
            Objects.requireNonNull(client, "client == null"),
            "factory == null"
        ))
        return retrofitBuilder.build()
    }
}
