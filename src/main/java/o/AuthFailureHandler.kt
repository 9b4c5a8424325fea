package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * For its caller (BaseApiRequest's error path, which constructs it when the bank answers
 * 401; o.BaseRequest's does the same): constructing it gets the session a new access token for its session key
 * (AuthTokenRepository.refreshToken, as RefreshTokenRetrofitInterceptor does), so that the calls after it go
 * with that token. A refused or failed refresh leaves the token as it was.
 */
class AuthFailureHandler {
    init {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = AuthTokenRepository().refreshToken()
                response.body()?.accessToken?.takeIf { response.isSuccessful }?.let {
                    SessionState.setSessionId(it)
                    SessionState.lastRefreshTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                e.message
                NoOpLogger.logError()
            }
        }
    }
}
