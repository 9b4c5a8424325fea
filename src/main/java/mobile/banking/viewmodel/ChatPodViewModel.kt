/*
 * Connects the application's shared chat client to LiveData that screens can observe. A listener
 * built in init is registered on that client while the view model lives and is removed in
 * onCleared. The listener turns history, thread and error callbacks into posted values, and marks
 * the first thread's partner message as seen. Error code 21 starts a one-time token fetch whose
 * Retrofit response goes to tokenLiveData. TokenResultHandler takes such a response and either
 * hands a valid token to the chat client and rebuilds Firebase, or posts an error and stores the
 * parsed error body.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultHistory
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultThreads
import com.fennolin.podchat.requestobject.RequestSeenMessage
import com.fennolin.podchat.requestobject.RequestThread
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import mobile.banking.application.MobileBankApplication
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.PodAccessTokenResponse
import kotlinx.coroutines.Dispatchers
import o.ApiServices
import o.BaseServiceHolder
import support.BaseViewModel
import support.ChatHelper
import o.NoOpLogger

class ChatPodViewModel(application: Application, private val holder: BaseServiceHolder) : BaseViewModel(application) {
    val threadsResponse = MutableLiveData<ChatResponse<ResultThreads>>()
    val errorLiveData = MutableLiveData<ErrorOutPut>()
    val historyLiveData = MutableLiveData<List<MessageVO>>()
    val tokenLiveData = MutableLiveData<retrofit2.Response<PodAccessTokenResponse>>()

    /**
     * Cleared after the first code-21 error and never set back, so each view model instance asks
     * for a new token at most once.
     */
    private var canRetry:Boolean = true
    private val chatListener: ChatListener
    /**
     * Holds the last parsed token error only when its code is 4030; storeError sets it to null for
     * any other code.
     */
    var errorResponse: ErrorResponseMessage? =  ErrorResponseMessage()


    companion object {
        fun markSeen(messageId: Long) {
            MobileBankApplication.chat.seenMessage(RequestSeenMessage.Builder()
                .messageId(messageId).build(), null)
        }

        fun fetchThreads() {
            MobileBankApplication.chat.getThreads(RequestThread.Builder().build(), null)
        }

        fun resetFirebase(model: ChatPodViewModel){
            try {
                try {
                    // This inner try lets the chat helper and Firebase still be initialized below
                    // even if deleting the existing Firebase apps fails.
                    FirebaseApp.getApps(model.getApplication<Application>()).forEach{ firebaseApp ->
                        firebaseApp.delete()
                    }
                } catch (e: Exception) {
                    e.message
                    NoOpLogger.logError()
                }
                // Runs only after the deletion step above has finished or failed; Firebase is then
                // initialized again for the application context.
                ChatHelper.init(MobileBankApplication.chat)
                Firebase.initialize(model.getApplication<Application>())
            } catch (e: Exception) {
                e.message
                NoOpLogger.logError()
            }
        }
        fun storeError(model: ChatPodViewModel, error:ErrorResponseMessage) {
            // Example: an error whose code converts to 4030 is kept, while code 401 or a missing
            // code leaves errorResponse null.
            model.errorResponse = if (error.errorCode?.toInt()  == 4030){
                error
            } else {
                null
            }
        }
    }

    init {
        // Assigned before addListener below, because onCleared must remove this same instance.
        chatListener = object : ChatListener {
            override fun onGetHistory(uniqueId: String?, response: ChatResponse<ResultHistory>?) {
                super.onGetHistory(uniqueId, response)
                historyLiveData.postValue(response?.result?.history)
            }

            override fun onSeen(uniqueId: String?, response: ChatResponse<ResultMessage>?) {
                super.onSeen(uniqueId, response)
                NoOpLogger.logDebug()
            }

            override fun onGetThread(uniqueId: String?, response: ChatResponse<ResultThreads>?) {
                super.onGetThread(uniqueId, response)
                val threads = response?.result?.threads
                // The whole response is posted even when it or its thread list is null. Only a
                // non-empty list leads to marking its first thread's partner last seen message as
                // seen.
                threadsResponse.postValue(response)
                threads?.firstOrNull()?.let {
                    markSeen(it.partnerLastSeenMessageId)
                }
            }
            override fun onError(uniqueId: String?, error: ErrorOutPut?) {
                super.onError(uniqueId, error)
                // A null error or a null code falls to the else branch, so observers can receive
                // null.
                when (error?.errorCode?.toLong()) {
                    21L -> {
                        // fetches a new token only once
                        if (canRetry) {
                            fetchToken()
                            canRetry = false
                        }
                    }
                    // These codes are only logged and never reach errorLiveData.
                    6008L, 6701L, 208L, 111L, 999L -> {
                        error?.errorMessage
                        NoOpLogger.logError()
                    }
                    else -> errorLiveData.postValue(error)
                }
            }
        }
        MobileBankApplication.chat.addListener(chatListener)
    }

    override fun onCleared() {
        MobileBankApplication.chat.removeListener(chatListener)
        super.onCleared()
    }


    class TokenExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message
            NoOpLogger.logError()
        }
    }

    fun fetchToken() {
        val exceptionHandler = TokenExceptionHandler()
        // Runs the request on the IO dispatcher, which is why postValue is used. Exceptions thrown
        // by the call go to TokenExceptionHandler instead of the default handler.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler){
            val response = ApiServices.postLoginApiService.getPODAccessToken(holder.headers())
            tokenLiveData.postValue(response)
        }
    }

    class TokenResultHandler(private val model: ChatPodViewModel) : (Any) -> Any? {

        override fun invoke(p1: Any): Any {
            // Any argument that is not a Retrofit Response throws ClassCastException here.
            val response: retrofit2.Response<*> = p1 as retrofit2.Response<*>
            // Needs both a 200 status and a non-empty access token. A 200 with an empty token
            // takes the error branch and posts code 200.
            if (response.code() == 200 && !(response.body() as PodAccessTokenResponse?)?.accessToken.isNullOrEmpty()) {
                (response.body() as PodAccessTokenResponse?)?.accessToken?.let {
                    ChatHelper.setToken(MobileBankApplication.chat, it)
                    resetFirebase(model)
                }
            } else {
                model.errorLiveData.postValue(ErrorOutPut(true,"getting token error",response.code(),""))
                storeError(model, model.parseErrorResponse(response.errorBody()))
            }
            // The same response is returned from both branches.
            return response
        }

    }
}
