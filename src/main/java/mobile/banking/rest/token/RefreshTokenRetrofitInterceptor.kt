/*
 * Checks that the active network has cellular, Wi-Fi or Ethernet transport before letting an
 * OkHttp request through, and otherwise answers with a locally built error response. The request
 * is sent once. On a 401 it runs a blocking token refresh through TokenManager if the stored
 * access token is unchanged since sending, then retries once with the newly read token. Timeouts,
 * connection failures and other exceptions become local error responses from buildErrorResponse
 * instead of being thrown.
 */
package mobile.banking.rest.token

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import d7.AccessTokenStore
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mobile.banking.activity.GeneralActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import v6.TokenManager

class RefreshTokenRetrofitInterceptor  : Interceptor {
    /**
     * One TokenManager per interceptor instance, used only for the refresh after a 401.
     */
    val tokenHelper = TokenManager()

    override fun intercept(chain: Interceptor.Chain): Response {

        // The context comes from the static GeneralActivity.t reference, so this runs before any
        // network call.
        val connectivityManager =
            GeneralActivity.t.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // No active network, or none of the three transports, means chain.proceed is never called
        // and the caller gets code 12164.
        if (!(capabilities != null && (capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) || capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) || capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET
            )))
        ) {
            return buildErrorResponse(chain, 12164)
        }

        try {
            val originalRequest = chain.request()
            val newAccessTokenBuilder = chain.request().newBuilder()
            newAccessTokenBuilder.method(originalRequest.method, originalRequest.body)

            // The token is captured before sending so it can later be compared to detect a refresh
            // made meanwhile by another request.
            var accessToken = AccessTokenStore.accessToken
            val newAccessTokenRequest = newAccessTokenBuilder.build()
            var response: Response = chain.proceed(newAccessTokenRequest)
            // Every status other than 401, including other errors, is passed back untouched.
            if (!(response.code == 401))
                return response

            // Refresh only when the stored token is still the one this request was sent with
            val currentAccessToken = AccessTokenStore.accessToken
            if (currentAccessToken != null && currentAccessToken == accessToken) {
                try {
                    // runBlocking holds the OkHttp thread until the refresh finishes; a failing
                    // refresh is swallowed and the flow continues.
                    runBlocking {
                        withContext(Dispatchers.IO) {
                            tokenHelper.reGenerateToken()
                        }
                    }
                } catch (e: Exception) {

                    e.message
                }
            }


            // The token is read again, so the retry uses a value refreshed here or by another
            // request, or the old one if nothing changed.
            accessToken = AccessTokenStore.accessToken
            if (accessToken.isNotEmpty()) {
                // The 401 response is closed to release its body before the chain is proceeded a
                // second time.
                response.close()
                val newAccessTokenBuilder = chain.request().newBuilder()
                newAccessTokenBuilder.header("Authorization", accessToken)
                newAccessTokenBuilder.header("Content-Type", "application/json")
                newAccessTokenBuilder.method(originalRequest.method, originalRequest.body)

                val newAccessTokenRequest = newAccessTokenBuilder.build()
                return chain.proceed(newAccessTokenRequest)
            }



            // With an empty token no retry happens and the 401 reaches the caller.
            return response

        } catch (e: SocketTimeoutException) {

            e.message
            // A timeout is reported as 408.
            return buildErrorResponse(chain, 408)

        } catch (e: ConnectException) {


            e.message
            // Connection failures and, below, any other exception are both reported as 460.
            return buildErrorResponse(chain, 460)

        } catch (e: Exception) {

            e.message
            return buildErrorResponse(chain, 460)

        }

    }

    /**
     * Builds a local error response with the given code instead of letting a network failure
     * propagate out of the interceptor.
     */
    fun buildErrorResponse(chain: Interceptor.Chain, code: Int) = Response.Builder()
        .code(code)
        .protocol(Protocol.HTTP_2)
        .message("Network Error")
        .body(
            ResponseBody.create(
                "application/json".toMediaType(),
                "{\"errorCode\": 12164 , \"errorMessage\":\"اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید\"}"
            )
        )
        .request(chain.request())
        .build()

}
