/*
 * Loads server content for a name or key in two ways and reports through two single-event streams.
 * loadPage checks connectivity and posts LOADING to statusLiveData. It then fetches an HTML body
 * through the repository on the IO dispatcher and writes it to a temporary cache file, posting
 * SUCCESS once the file is written or an error otherwise. tempPath gives callers the path of such
 * a cache file so they can open it. fetchValue instead sends a request through
 * NotificationRequestSender, whose result reaches responseLiveData via KeyValueResultCallback.
 */
package mobile.banking.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.KeyValueResponseEntity
import o.BaseViewModel
import support.StorageType as CacheDir
import o.CacheFileManager
import javax.inject.Inject
import common.LogFactory
import o.NoOpLogger
import support.Resource
import o.HtmlServiceHolder as RestRepository
import common.SingleLiveEvent
import o.UiUtils
import okhttp3.ResponseBody

class KeyValueViewModel @Inject constructor(
    application: Application,
    private val repository: RestRepository
): BaseViewModel(application) {

    /**
     * Receives fetchValue's results through KeyValueResultCallback; loadPage never posts here.
     */
    val responseLiveData = SingleLiveEvent<Resource<KeyValueResponseEntity>>()
    /**
     * loadPage's progress: LOADING, then SUCCESS with true once the file is saved, or an error
     * Resource built from an ErrorResponseMessage.
     */
    val statusLiveData = SingleLiveEvent<Resource<Boolean>>()

    fun loadPage(name: String, context: Context) {
        try {
            // With no network the request is never sent: an error with code 12164 and a fixed
            // message is posted, and LOADING is never emitted.
            if (!UiUtils.isNetworkAvailable(getApplication())) {
                val errorResponseMessage = ErrorResponseMessage()
                errorResponseMessage.errorCode = 12164
                errorResponseMessage.errorMessage = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f"
                statusLiveData.postValue(Resource(errorResponseMessage))
                return
            }
            statusLiveData.postValue(Resource(Resource.Status.LOADING, null, null))
            // The try around this launch covers only the synchronous setup; exceptions thrown
            // inside the coroutine go to the inherited exceptionHandler instead.
            viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                val binderHolder = repository.htmlService.getHtmlFileService(repository.requestHeaders(), name)
                // A non-successful response is handed, together with statusLiveData, to the
                // inherited handleErrorResponse.
                if (binderHolder.isSuccessful)
                    withContext(Dispatchers.IO) {
                        saveHtml(binderHolder.body(), name, context)
                    }
                else
                    handleErrorResponse(binderHolder, statusLiveData)
            }
        } catch (e: Exception) {
            LogFactory.getLogger(javaClass).logStackTrace()
            e.message
            NoOpLogger.log()
        }
    }

    /** The server's text of a key (WebViewWithObservationActivity's key type): KeyValueResultCallback tells it to responseLiveData. */
    fun fetchValue(key: String) {
        val entity = mobile.banking.rest.entity.GetHTMLRequestEntity()
        entity.setHtmlKey(key)
        // No LOADING is posted on this path, and its results arrive on responseLiveData rather
        // than statusLiveData.
        network.NotificationRequestSender(network.NotificationRequestSender.LOAD_HTML)
            .sendRequest(entity.messagePayloadAsJSON, KeyValueResultCallback(this), mobile.banking.activity.GeneralActivity.currentActivity, false)
    }

    // Writes the downloaded page into a temporary cache file and reports success
    private suspend fun saveHtml(body: ResponseBody?, name: String, context: Context){
        // A successful response with no body returns silently, so statusLiveData is left at
        // LOADING.
        if (body == null)
            return
        try {
            // The file is named after the page plus .html in the temporary cache area;
            // outputStream truncates any file already there.
            val file = CacheFileManager.getInstance(context).getFile(CacheDir.Temporary, "$name.html")
            // use closes both streams even when the copy fails; data moves in 4096-byte chunks.
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output, 4096)
                    output.flush()
                }
            }
            statusLiveData.postValue(Resource(Resource.Status.SUCCESS, true, null))
        } catch (e: Exception) {
            LogFactory.getLogger(javaClass).logStackTrace()
            e.message
            NoOpLogger.log()
            // A failed write becomes an error Resource carrying the exception's message, or an
            // empty one when it has none; no error code is set.
            val errorResponseMessage = ErrorResponseMessage()
            errorResponseMessage.errorMessage = e.message ?: ""
            statusLiveData.postValue(Resource(errorResponseMessage))
        }
    }

    companion object {
        @JvmStatic
        fun tempPath(name: String, context: Context): String {
            val file = CacheFileManager.getInstance(context).getFile(CacheDir.Temporary, name)
            return file.path
        }
    }
}
