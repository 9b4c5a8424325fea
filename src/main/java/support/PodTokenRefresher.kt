/*
 * Runs a token refresh sequence on the main dispatcher. It marks the request state as loading,
 * gets a new access token first if refresh is not allowed, then requests a POD access token and
 * notifies the application. After that it fetches the post-login config and, when refresh is
 * allowed, the card public key. Both private steps catch their own exceptions, so a failure in one
 * does not stop the steps after it.
 */
package support

import o.DateUtils2
import o.NoOpLogger
import o.ApiServices
import o.AuthTokenRepository
import o.ConfigResponseHandler
import o.SessionState

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobile.banking.application.MobileApplication
import mobile.banking.application.MobileBankApplication

object PodTokenRefresher {

    private val repository = AuthTokenRepository()

    /**
     * The handler is attached to the root scope, so an uncaught failure in the launched sequence
     * is logged rather than crashing the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.message
        NoOpLogger.logError()
    }

    /** Launches the token refresh sequence and returns its job. */
    @JvmStatic
    fun start(): Job = CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
        try {
            MobileApplication.instance.requestState.postValue(Resource(Resource.Status.LOADING, null, null))

            // Without refresh permission, request a new access token first and wait for it
            if (!DateUtils2.canRefresh()) {
                // The join suspends the outer coroutine until this child finishes. That way the
                // session id and refresh time are set before refreshToken and the later steps run.
                // On an unsuccessful response nothing is stored.
                launch(exceptionHandler) {
                    val result = repository.refreshToken()
                    if (result.isSuccessful) {
                        val message = result.body()
                        SessionState.setSessionId(message?.accessToken)
                        SessionState.lastRefreshTime = System.currentTimeMillis()
                        NoOpLogger.logSuccess()
                    }
                }.join()
            }

            refreshToken()

            MobileApplication.instance.onTokenRefreshed()
            fetchPodToken()

            if (DateUtils2.canRefresh()) {
                repository.fetchCardPublicKey()
            }

        } catch (e: Exception) {
            this::class.simpleName
            e.message
            NoOpLogger.logError()
        }
    }


    private suspend fun refreshToken() {
        try {
            if (!DateUtils2.canRefresh()) return
            // Without refresh permission or a network connection, the POD token request is skipped
            // silently and nothing is logged.
            if (!NetworkChecker.isOnline()) return

            val result = ApiServices.postLoginApiService.getPODAccessToken(repository.token())
            if (result.isSuccessful) {
                val body = result.body()
                body?.accessToken?.let { newToken ->
                    MobileBankApplication().updatePodAccessToken(newToken)
                }
                result.body()?.accessToken
                NoOpLogger.logSuccess()
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            NoOpLogger.logError()
        }
    }

    suspend fun fetchPodToken() {
        try {
            if (!DateUtils2.canRefresh()) return

            val result = repository.fetchPostConfig()

            ConfigResponseHandler.INSTANCE.handleResponse(result)
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            NoOpLogger.logError()
        }
    }


}
