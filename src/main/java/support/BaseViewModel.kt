package support

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import mobile.banking.rest.entity.ErrorResponseMessage
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Base of the REST view models (written from its callers): the coroutine exception handler that
 * their launches add, and the reading of a failed response's error body.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /** Logs an uncaught failure of a launched request; nothing is posted or rethrown. */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("BaseViewModel", exception.message ?: exception.toString())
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
    fun <T> handleErrorResponse(response: Response<*>, liveData: MutableLiveData<Resource<T>>) {
        liveData.postValue(Resource(parseErrorResponse(response.errorBody())))
    }
}
