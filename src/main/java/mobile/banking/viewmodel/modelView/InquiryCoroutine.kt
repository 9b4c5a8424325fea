/*
 * Runs one inquiry. It posts LOADING, then calls searchChequeBySayadId with the holder's headers
 * and the ID string s, and passes the Retrofit response to InquiryResponseCoroutine on the IO
 * dispatcher. Any exception becomes an ERROR. The code is "12164" when no job is stored or the
 * coroutine is no longer active. Otherwise TimeoutErrorCoroutine classifies the exception on the
 * Main dispatcher.
 */
package mobile.banking.viewmodel.modelView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import o.ApiServices
import support.Resource

class InquiryCoroutine(
    private val model: ChequeBySayadIdViewModel,
    private val s: String
) {

    suspend fun run() {
        try {
            model.inquiryResult.postValue(
                Resource(
                    Resource.Status.LOADING,
                    null,
                    null
                )
            )
            val binder = ApiServices.postLoginApiService.searchChequeBySayadId(model.holder.requestHeaders(), s)
            withContext(Dispatchers.IO) {
                val bodyResponse =
                    InquiryResponseCoroutine(
                        binder,
                        model
                    )
                bodyResponse.run()
            }
        } catch (e: Exception) {
            // When InquiryTimeout's withTimeout expires, this coroutine is cancelled and isActive
            // is false. That timeout therefore lands here with code "12164", not in the "timeout"
            // branch.
            if (model.job == null || !coroutineContext.isActive) {
                model.response.errorMessage = model.internetErrorMessage()
                model.inquiryResult.postValue(
                    Resource(
                        Resource.Status.ERROR,
                        model.response,
                        "12164"
                    )
                )
            } else {
                withContext(Dispatchers.Main) {
                    val timeoutError =
                        TimeoutErrorCoroutine(
                            e,
                            model
                        )
                    timeoutError.run()
                }
            }
        }
    }
}
