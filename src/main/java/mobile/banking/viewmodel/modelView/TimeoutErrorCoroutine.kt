/*
 * Maps an inquiry exception to a result. Network and timeout failures post ERROR with code
 * "timeout" and the internet message. Any other exception is only passed to a no-op log.
 */
package mobile.banking.viewmodel.modelView

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import o.NoOpLogger
import support.Resource
import kotlinx.coroutines.TimeoutCancellationException as RetryableException

class TimeoutErrorCoroutine(
    private val e: Exception,
    private val model: ChequeBySayadIdViewModel
) {

    suspend fun run() {
        when (e) {
            is SocketTimeoutException,
            is ConnectException,
            is IOException,
            is RetryableException -> {
                model.response.errorMessage = model.internetErrorMessage()
                model.inquiryResult.postValue(
                    Resource(
                        Resource.Status.ERROR,
                        model.response,
                        "timeout"
                    )
                )
            }
            else -> {
                e.message
                NoOpLogger.log()
            }
        }
    }
}
