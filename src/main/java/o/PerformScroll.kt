/*
 * Fetches an access token as soon as the object is constructed. The init block blocks the calling
 * thread while SuspendingCall.execute runs on the IO dispatcher. When the response is successful,
 * the body is read as an AccessTokenResponseMessage and its accessToken is saved with
 * Session.saveToken. Exceptions are caught and logged, so they do not escape construction.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import mobile.banking.message.AccessTokenResponseMessage

class PerformScroll {

    private val suspendingCall = SuspendingCall()

    init {
        try {
            MessageContainer.log()
            runBlocking {
                withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                    val entity = suspendingCall.execute()
                    if (entity.response.isSuccessful) {
                        val accessTokenResponseMessage =
                            entity.body as AccessTokenResponseMessage?
                        Session.saveToken(accessTokenResponseMessage?.accessToken)
                        (entity.body as AccessTokenResponseMessage?)?.accessToken
                        MessageContainer.log()
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            MessageContainer.log()
        }
    }

}
