package support

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import mobile.banking.rest.entity.ErrorResponseMessage
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Base of the REST view models: the coroutine exception handler that
 * their launches add, and the reading of a failed response's error body.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /** Logs an uncaught failure of a launched request; nothing is posted or rethrown. */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("BaseViewModel", exception.message ?: exception.toString())
    }

    /** The parent job of the scopes that some view models build themselves; cancelled with the view model. */
    val viewModelJob: Job = Job()

    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }

    /**
     * Reads the server's JSON error body; a missing or unreadable body gives an empty message.
     */
    fun parseErrorResponse(body: ResponseBody?): ErrorResponseMessage {
        return try {
            Gson().fromJson(body?.string(), ErrorResponseMessage::class.java) ?: ErrorResponseMessage()
        } catch (e: Exception) {
            ErrorResponseMessage()
        }
    }

    /** Posts an ERROR resource made from the failed response's error body. */
    fun <T> handleErrorResponse(response: Response<*>, liveData: MutableLiveData<in Resource<T>>) {
        liveData.postValue(Resource(parseErrorResponse(response.errorBody())))
    }

    /** The name the request view models use for handleErrorResponse. */
    fun <T> handleError(response: Response<*>, liveData: MutableLiveData<in Resource<T>>) =
        handleErrorResponse(response, liveData)

    /** Posts SUCCESS with the body of a successful response, else the ERROR of its error body. */
    fun <T> handleResponse(liveData: MutableLiveData<in Resource<T>>, response: Response<out T>) {
        if (response.isSuccessful) {
            liveData.postValue(Resource(Resource.Status.SUCCESS, response.body(), null))
        } else {
            handleErrorResponse(response, liveData)
        }
    }

    /** Posts LOADING, then runs the request on the IO dispatcher (failures go to exceptionHandler). */
    fun <T> launchApi(liveData: MutableLiveData<in Resource<T>>, block: suspend CoroutineScope.() -> Unit): Job {
        liveData.postValue(Resource(Resource.Status.LOADING, null, null))
        return viewModelScope.launch(exceptionHandler + Dispatchers.IO, block = block)
    }

    /** The server's error read from a failed response's error body (parseErrorResponse's other name). */
    fun getErrorMessage(body: ResponseBody?): ErrorResponseMessage = parseErrorResponse(body)

    /** handleResponse with the response first (the order some view models use). */
    fun <T> postResult(liveData: MutableLiveData<in Resource<T>>, response: Response<out T>) =
        handleResponse(liveData, response)

    /** Posts SUCCESS with the body of a successful response, else the server's error from its error body. */
    fun <T> postResponse(liveData: MutableLiveData<in Resource<T>>, response: Response<out T>) {
        if (response.isSuccessful) {
            liveData.postValue(Resource(Resource.Status.SUCCESS, response.body(), null))
        } else {
            liveData.postValue(Resource(parseErrorResponse(response.errorBody())))
        }
    }
}
