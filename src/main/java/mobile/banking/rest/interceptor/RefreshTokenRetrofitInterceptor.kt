/*
 * Answers every HTTP call made through this OkHttp interceptor, first checking that the device's
 * active network uses cellular, Wi-Fi or Ethernet transport; if not, it returns a made-up JSON
 * error response and never contacts the server. When connected, it forwards the request, and on a
 * 401 it may refresh the session token through AuthTokenRepository and then replay the request
 * with the current SessionState token as the Authorization header. The token is read before
 * sending and again after the 401, and a synchronized `refreshing` flag lets only one thread start
 * a refresh at a time. Successful responses stamp SessionState.lastRefreshTime, and timeouts and
 * other exceptions become made-up error responses instead of thrown exceptions.
 */
package mobile.banking.rest.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileBankApplication
import mobile.banking.message.AccessTokenResponseMessage
import mobile.banking.rest.entity.PodAccessTokenResponse
import o.ApiServices
import o.AuthTokenRepository
import o.ConfigResponseHandler
import o.NoOpLogger
import o.PodFeature
import o.SessionState
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RefreshTokenRetrofitInterceptor : Interceptor {
    /**
     * One repository per interceptor instance, reused for the refresh call, POD headers, config
     * fetch and card key fetch.
     */
    private val authTokenRepository = AuthTokenRepository()

    /**
     * Volatile because it is read and set inside the synchronized block but cleared outside it, at
     * the success check and in the finally block.
     */
    @Volatile
    private var refreshing: Boolean = false
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requires GeneralActivity.lastActivity to be set before the first request runs, since the
        // connectivity service is reached through its application context.
        val mApplicationContext =
            GeneralActivity.lastActivity.applicationContext
        val connectivityManager =
            mApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities: NetworkCapabilities? =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Null capabilities (no active network) or any transport other than the three listed
        // counts as offline.
        val isConnected = when {
            networkCapabilities == null -> false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                NoOpLogger.logInfo()
                true
            }

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                NoOpLogger.logInfo()
                true
            }

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                NoOpLogger.logInfo()
                true
            }

            else -> {
                false
            }
        }
        // The offline case returns at once with HTTP status 12164, so chain.proceed is never
        // called.
        if (!isConnected) {
            return buildErrorResponse(chain, 12164)
        } else {
            try {
                val original = chain.request()
                var requestBuilder = chain.request().newBuilder()
                requestBuilder.method(original.method, original.body)
                // Taken before sending so that, after a 401, the code can tell whether some other
                // request already replaced the token.
                var token = SessionState.getToken()
                val originalResponse: okhttp3.Response = chain.proceed(requestBuilder.build())

                // Only 401 enters the refresh path; every other status, including other errors,
                // skips to the timestamp update and is returned unchanged.
                if (originalResponse.code == 401) {
                    var newToken = SessionState.getToken()
                    NoOpLogger.logDebug()
                    newToken = SessionState.getToken()
                    // Refresh only if the token has not been replaced since this request was sent, and
                    // not from within a refresh of this interceptor (the token request itself refused)
                    val startRefresh = synchronized(this) {
                        // Example: this request went out with token "A", then another thread
                        // stored "B" before the 401 arrived; token != newToken, so no refresh
                        // starts and the retry below uses "B".
                        if (!refreshing && newToken != null && token == newToken) {
                            refreshing = true
                            true
                        } else {
                            false
                        }
                    }
                    if (startRefresh) {
                        try {
                            try {
                                NoOpLogger.logDebug()
                                refreshing = true
                                // runBlocking together with join() holds this OkHttp thread until
                                // the refresh coroutine finishes, so the checks below see the
                                // updated SessionState.getToken(). A failed or non-200 refresh returns
                                // early and leaves the token unchanged.
                                runBlocking {
                                    launch(Dispatchers.IO) {
                                        val tokenResponse = authTokenRepository.refreshToken()
                                        if (!tokenResponse.isSuccessful || tokenResponse.code() != 200) {
                                            return@launch
                                        }
                                        val message: AccessTokenResponseMessage? = tokenResponse.body()
                                        // A null body stores null through setSessionId; the later
                                        // non-empty check on getToken() decides whether a retry
                                        // happens.
                                        SessionState.setSessionId(message?.accessToken)
                                        // The POD token is requested only when the feature is
                                        // enabled, using headers built after the new session id is
                                        // stored; a failed POD call is ignored and the refresh
                                        // carries on.
                                        if (PodFeature.isEnabled()) {
                                            withContext(Dispatchers.IO) {
                                                val podResult = ApiServices.postLoginApiService
                                                    .getPODAccessToken(authTokenRepository.headers())
                                                if (podResult.isSuccessful) {
                                                    val podResponse: PodAccessTokenResponse? = podResult.body()
                                                    podResponse?.accessToken?.let {
                                                        MobileBankApplication().setPodAccessToken(it)
                                                    }
                                                }
                                            }
                                        }
                                        // Config handling and the card public key fetch also
                                        // finish before join() returns, so the retried request
                                        // goes out only after both.
                                        ConfigResponseHandler.INSTANCE.handleResponse(authTokenRepository.fetchPostConfig())
                                        authTokenRepository.fetchCardPublicKey()
                                    }.join()
                                    if (SessionState.getToken().length > 0) {
                                        refreshing = false
                                        SessionState.getToken()
                                        NoOpLogger.logDebug()
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.message
                                NoOpLogger.logDebug()
                            }
                        } catch (e: java.lang.Exception) {
                            e.message
                            NoOpLogger.logDebug()
                        } finally {
                            refreshing = false
                        }
                    }
                    // The retry runs whenever some token is present, whether this thread
                    // refreshed, another thread did, or the refresh failed and the old token
                    // remains; an empty token falls through and the original 401 is returned.
                    if (SessionState.getToken().length > 0) {
                        // The 401 response is closed and dropped before the second proceed, which
                        // releases its body and connection.
                        originalResponse.close()
                        requestBuilder = chain.request().newBuilder()
                        token = SessionState.getToken()
                        // header() replaces any Authorization value the caller set, sending the
                        // raw token string with no scheme prefix added here.
                        requestBuilder.header(
                            "Authorization",
                            token
                        )
                        requestBuilder.header(
                            "Content-Type",
                            "application/json"
                        )
                        requestBuilder.method(original.method, original.body)
                        val request: Request = requestBuilder.build()
                        token = SessionState.getToken()
                        NoOpLogger.logDebug()
                        NoOpLogger.logDebug()
                        // The retried response is returned as is, even if it is another 401; no
                        // second refresh is tried within the same call.
                        val afterRefreshResponse = chain.proceed(request)
                        try {
                            if (afterRefreshResponse.isSuccessful) {
                                SessionState.lastRefreshTime = System.currentTimeMillis()
                            }
                        } catch (ex: Exception) {
                            ex.message
                            NoOpLogger.logDebug()
                        }
                        return afterRefreshResponse
                    }
                }
                try {
                    // Only 2xx responses update lastRefreshTime, on this path and after a retry.
                    if (originalResponse.isSuccessful) {
                        SessionState.lastRefreshTime = System.currentTimeMillis()
                    }
                } catch (ex: Exception) {
                    ex.message
                    NoOpLogger.logDebug()
                }
                token = SessionState.getToken()
                NoOpLogger.logInfo()
                return originalResponse
            } catch (e: java.net.SocketTimeoutException) {
                e.message
                NoOpLogger.logDebug()
                return buildErrorResponse(chain, 408)
            } catch (e: java.net.ConnectException) {
                e.message
                NoOpLogger.logDebug()
                return buildErrorResponse(chain, 460)
            } catch (e: java.lang.Exception) {
                e.message
                NoOpLogger.logDebug()
                return buildErrorResponse(chain, 460)
            }

        }
    }

    /**
     * Builds a response bound to the original request with HTTP status connectionError, protocol
     * HTTP_2 and message "Network Error". Example: a timeout gives status 408 with a body like
     * {"errorCode": 12164, "timestamp": <current millis>, ...}; the offline case gives status
     * 12164 with the same body layout.
     */
    private fun buildErrorResponse(chain: Interceptor.Chain, connectionError: Int): Response {

        val timestamp = System.currentTimeMillis()
        val stringBuilder = StringBuilder()
        // The body always reports error code 12164; the HTTP status carries connectionError
        stringBuilder.append("{\"errorCode\": 12164 ,\"timestamp\": ")
            .append(timestamp)
            .append(" , \"errorMessage\":\"")
            .append("اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید")
            .append("\"}")
        return Response.Builder()
            .code(connectionError)
            .protocol(Protocol.HTTP_2)
            .message("Network Error")
            .body(
                stringBuilder.toString().toResponseBody("application/json".toMediaType())
            )
            .request(chain.request())
            .build()
    }
}
