/*
 * Queries a bail guarantee by posting a JSON body built from the request fields to the
 * repository's API service, off the main thread, and publishes the outcome through liveData as a
 * Resource. Each call posts LOADING first, then SUCCESS with the parsed body or ERROR with the
 * shared entity, whose message comes from the server's errorMessage or from a string resource.
 * Thrown exceptions are caught and turned into ERROR posts unless the coroutine was cancelled, and
 * a Throwable the catch misses reaches LoggingExceptionHandler.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import mob.banking.android.R
import support.BaseViewModel
import javax.inject.Inject
import support.BailResponse as InquiryBailEntity
import support.BailRequestModel as InquiryBailRequest
import support.InquiryRepository
import support.NetworkException
import o.NoOpLogger
import o.body
import o.errorBody
import o.response
import support.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class InquiryBailViewModel @Inject constructor(
    private val repository: InquiryRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Observers see LOADING and then a SUCCESS or ERROR for each call; because every update goes
     * through postValue, values posted before the main thread runs collapse into the latest one.
     */
    var liveData = MutableLiveData<Resource<InquiryBailEntity>>()
    /**
     * A single instance is reused for every ERROR post, and each failure overwrites its message,
     * so an earlier ERROR resource and a later one hold the same object.
     */
    private var entity = InquiryBailEntity()

    /**
     * This handler is installed in the launch context so that a Throwable escaping the catch
     * below, such as an Error, which is not an Exception, is handled here instead of by the
     * thread's default handler.
     */
    private class LoggingExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message
            NoOpLogger.log()
        }
    }

    fun inquiryBail(request: InquiryBailRequest) {
        val handler = LoggingExceptionHandler()
        // Dispatchers.IO keeps the JSON building and the network call off the main thread, and
        // viewModelScope cancels the work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO + handler) {
            try {
                liveData.postValue(Resource(Resource.Status.LOADING, null, null))

                // 1. Build Request Object
                val requestMap: Map<String, String> = mapOf(
                    "centralBankCode" to "${request.centralBankCode}",
                    "nationalCode" to "${request.nationalCode}",
                    "guaranteeNo" to "${request.guaranteeNo}",
                    "isDefaultCurrency" to "${request.isDefaultCurrency}"
                )

                // 2. Convert to String JSON
                val inputString = JSONObject(requestMap).toString()

                // 3. Create RequestBody
                val body =
                    inputString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                // 4. Api call
                val response = repository.apiService.getInquiryBail(repository.token(), body)


                withContext(Dispatchers.Main) {
                    // 5. Handle Http Status Code...
                    when (response.response.code()) {

                        // Only 200 counts as success; any other code, including another 2xx such
                        // as 204, takes the error branch and reads the error body.
                        200 -> {
                            // A missing body becomes an empty entity, so a SUCCESS resource never
                            // has null data.
                            val data = response.body ?: InquiryBailEntity()
                            liveData.postValue(
                                Resource(Resource.Status.SUCCESS, data, null)
                            )
                        }
                        else -> {
                            // 3.1 Get Error json as string
                            val text = response.errorBody?.string()
                            // 3.2 Create JsonObject instance
                            val json = JSONObject(text)
                            // 3.3 Get Error code
                            val errorCode = json.optString("errorCode")
                            // 3.4 Build Error Model
                            entity.message = json.optString("errorMessage").toString()

                            // optString yields an empty string for a missing key, so a body like
                            // {"errorCode":"E1"} falls to the else branch and posts the
                            // server_error text with code "timeout" instead of E1; an error body
                            // that is not JSON makes JSONObject throw earlier, and that exception
                            // ends in the catch.
                            if (entity.message.toString().isNotEmpty()) {
                                liveData.postValue(
                                    Resource(Resource.Status.ERROR, entity, errorCode)
                                )
                            } else {
                                entity.message = getApplication<Application>().getString(R.string.server_error)
                                liveData.postValue(
                                    Resource(Resource.Status.ERROR, entity, "timeout")
                                )
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                // A cancelled call's CancellationException is also caught here, but isActive is
                // then false, so nothing is posted.
                if (isActive)
                    withContext(Dispatchers.Main) {
                        // Connectivity failures post the internet alert; other exceptions post
                        // the generic server_error text.
                        val text = if (e is SocketTimeoutException || e is ConnectException || e is NetworkException)
                            R.string.alert_Internet1 else R.string.server_error
                        entity.message = getApplication<Application>().getString(text)
                        liveData.postValue(Resource(Resource.Status.ERROR, entity, "timeout"))
                    }
                e.message
                NoOpLogger.log()
            }
        }
    }
}
