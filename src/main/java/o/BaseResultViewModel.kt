/*
 * Base for view models that run API calls off the main thread and report each outcome to observers
 * as a Resource in a MutableLiveData. launchRequest checks connectivity, posts LOADING, then runs
 * the caller's suspend block on the IO dispatcher. That block can pass its ApiResponse to
 * postResponse, which posts SUCCESS with the body or sends failures to postErrorResponse. Error
 * bodies are parsed with Gson into ErrorResponseMessage. A parse failure, or an exception thrown
 * by the block, becomes an error Resource with a local message instead of a crash.
 */
package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.rest.entity.ErrorResponseMessage
import okhttp3.ResponseBody

abstract class BaseResultViewModel(application: Application) : AndroidViewModel(application) {

    private val asyncInflater = AsyncInflater<Int>()

    protected open fun onBeforeResponse(response: ApiResponse<*>) {}
    protected open fun onAfterResponse(response: ApiResponse<*>) {}

    fun <T> postResponse(data: MutableLiveData<Resource<T?>>, response: ApiResponse<T>) {
        if (response.raw.isSuccessful) {
            // a successful response without a body posts nothing
            val body = response.body
            // When the body is null the LiveData keeps its previous value, such as the LOADING
            // posted by launchRequest.
            if (body != null) {
                data.postValue(Resource(Resource.Status.SUCCESS, body, null))
            }
        } else {
            postErrorResponse(response, data)
        }
    }

    /**
     * @param response API response
     * @param data  post data into this for observers
     */
    fun <T> postErrorResponse(response: ApiResponse<*>, data: MutableLiveData<Resource<T?>>?) {
        try {

            val gson = GsonBuilder().create()
            // Malformed JSON throws, and a missing body makes Gson return null, which fails the
            // non-null declaration; both cases fall to the catch.
            val errorRespone: ErrorResponseMessage = gson.fromJson(response.errorBody?.string(), ErrorResponseMessage::class.java)
            data?.postValue(Resource(errorRespone))

        } catch (e: Exception) {

            e.message.Log()
            // The fallback carries the generic unknown-code message, stamped with the current
            // time, so observers still receive an error Resource.
            data?.postValue(Resource(ErrorResponseMessage(getApplication<Application>().getString(R.string.message_CodeUnknown), null, System.currentTimeMillis())))

        }
    }

    // parse message from errorBody
    fun parseErrorBody(body: ResponseBody?):ErrorResponseMessage{
        val gson = GsonBuilder().create()
        var message = ErrorResponseMessage()
        if (body != null) {
            try {
                // body.string() consumes the OkHttp body, so it can be read only once. On a parse
                // failure or a null result, the default ErrorResponseMessage is returned, so the
                // result is never null.
                message = gson.fromJson(body.string(), ErrorResponseMessage::class.java)
            } catch (e:Exception){
                e.message.Log()
            }
        }
        return message
    }



    /**
     *
     * is Provide Resource mode (loading, success, failure)
     * ex: private val _changePassword = MutableLiveData<Resource<ChangePasswordResponseApiEntity?>>()
     *     val changePassword: LiveData<Resource<ChangePasswordResponseApiEntity?>> get() = _changePassword
     *
     * @param data  _changePassword
     * @param states fun define
     */
    fun <T> launchRequest(data:MutableLiveData<Resource<T?>>?, states: suspend () -> Unit) {
       // The whole request, including states, runs on Dispatchers.IO. Only throwables that escape
       // the catch below, which takes Exception only, reach exceptionHandler, and they are just
       // logged.
       viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
           try {
               // When offline, an error with code 12164 is posted and the coroutine returns before
               // LOADING, so states never runs.
               if(!ViewHelper.isOnline(getApplication())){
                   val errResponse = ErrorResponseMessage()
                   errResponse.errorCode = 12164
                   getApplication<Application>()
                   errResponse.errorMessage = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f"
                   data?.postValue(Resource(errResponse))
                   return@launch
               }

               data?.postValue(Resource(Resource.Status.LOADING,null,null))
               states()

           } catch (e:Exception){

               withContext(Dispatchers.Main) {
                   val errResponse = ErrorResponseMessage()

                   // Timeouts and refused connections share code 12164 with the offline case;
                   // every other exception is logged as an error and gets 12165.
                   val isConnectionError = when(e){
                       is SocketTimeoutException -> true
                       is ConnectException -> true
                       is TimeoutCancellationException -> true
                       else -> false
                   }
                   if (isConnectionError){
                       errResponse.errorCode = 12164
                       val errMsg = getApplication<Application>().getString(R.string.alert_Internet1)
                       errResponse.errorMessage = errMsg
                       data?.postValue(Resource(errResponse))

                   } else {
                       e.message.LogError()
                       errResponse.errorCode = 12165
                       val errMsg = getApplication<Application>().getString(R.string.server_error)
                       errResponse.errorMessage = errMsg
                       data?.postValue(Resource(errResponse))
                   }
               }
           }
       }
    }



    /**
     * crash handler
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionLogHandler()

}
