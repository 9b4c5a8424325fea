/*
 * Drives a multi-step digital-sign authentication against a post-login service. The screen writes
 * a value into one of six input LiveData, and the matching mapped result LiveData, once observed,
 * launches a coroutine on the default dispatcher that calls the service with the holder's headers.
 * Each response goes through postResponse, which either posts the body into that step's private
 * response LiveData or fills errorMessage and hasErrorCode4030. The nested lambda classes ignore
 * the Job they receive and return those private response LiveData, giving outside code a way to
 * read each step's outcome. Exceptions reach errorMessage, through the shared handler or through
 * the upload step's own catch.
 */
package mobile.banking.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.BaseErrorResponseMessage
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse
import mobile.banking.rest.entity.DigitalSignBirthdayRequestEntity
import mobile.banking.rest.entity.DigitalSignCardSerialRequestEntity
import mobile.banking.rest.entity.DigitalSignShahkarRequestEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import support.BaseViewModel
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject as InjectConstructor
import o.NoOpLogger
import o.PostLoginServiceHolder
import o.UiUtils
import o.toRequestBody
import o.body
import o.errorBody
import o.response
import retrofit2.Response
import java.io.File

class AuthenticationViewModel @InjectConstructor constructor(
    application: Application,
    private val serviceHolder: PostLoginServiceHolder,
) : BaseViewModel(application) {

    /**
     * Inputs for the six steps. Setting one runs its request only while the mapped result below
     * has an active observer, because a map transformation forwards source values only then.
     */
    val stateCode = MutableLiveData<String>()
    val shahkarInput = MutableLiveData<DigitalSignShahkarRequestEntity>()
    val birthdayInput = MutableLiveData<DigitalSignBirthdayRequestEntity>()
    val cardSerialInput = MutableLiveData<DigitalSignCardSerialRequestEntity>()
    val videoPathInput = MutableLiveData<String>()
    val deviceIdInput = MutableLiveData<String>()

    /**
     * Per-step outcomes, written only by postResponse and read from outside only through the
     * nested lambda classes.
     */
    private val stateResponse =
        MutableLiveData<DigitalSignAuthenticationStateResponse>()
    private val shahkarResponse =
        MutableLiveData<DigitalSignAuthenticationStateResponse>()
    private val birthdayResponse =
        MutableLiveData<DigitalSignAuthenticationStateResponse>()
    private val cardSerialResponse =
        MutableLiveData<DigitalSignAuthenticationStateResponse>()
    private val videoUploadResponse =
        MutableLiveData<DigitalSignAuthenticationStateResponse>()
    private val videoCompareResponse =
        MutableLiveData<DigitalSignAuthenticationStateResponse>()

    /**
     * Null is posted here when an error body cannot be parsed, so observers must accept a null
     * message.
     */
    val errorMessage = MutableLiveData<String?>()

    /**
     * Written only when an error body parses far enough to read its code. A success or an
     * unparsable body leaves the old value, so it can stay true from an earlier failure.
     */
    var hasErrorCode4030 = false

    // Reports a failure in a request flow as the exception's message in errorMessage.
    private val requestExceptionHandler =
        CoroutineExceptionHandler { _, e -> errorMessage.postValue(e.message) }

    /**
     * The mapped value is the launched Job, not the response, which arrives later in
     * stateResponse. Each new code starts another request, and nothing here cancels an earlier
     * one.
     */
    val stateResult =
        stateCode.map { code ->
            viewModelScope.launch(Dispatchers.Default + requestExceptionHandler) {
                val response = serviceHolder.postLoginService
                    .getState(serviceHolder.headers(), code)
                postResponse(
                    response,
                    stateResponse,
                )
            }
        }

    val shahkarResult =
        shahkarInput.map { input ->
            viewModelScope.launch(Dispatchers.Default + requestExceptionHandler) {
                val response = serviceHolder.postLoginService
                    .shahkarAuthentication(
                        serviceHolder.headers(),
                        input,
                    )
                postResponse(
                    response,
                    shahkarResponse,
                )
            }
        }

    val birthdayResult =
        birthdayInput.map { input ->
            viewModelScope.launch(Dispatchers.Default + requestExceptionHandler) {
                val response = serviceHolder.postLoginService
                    .birthdayAuthentication(
                        serviceHolder.headers(),
                        input,
                    )
                postResponse(
                    response,
                    birthdayResponse,
                )
            }
        }

    val cardSerialResult =
        cardSerialInput.map { input ->
            viewModelScope.launch(Dispatchers.Default + requestExceptionHandler) {
                val response = serviceHolder.postLoginService
                    .cardSerialAuthentication(
                        serviceHolder.headers(),
                        input,
                    )
                postResponse(
                    response,
                    cardSerialResponse,
                )
            }
        }

    val uploadResult =
        videoPathInput.map { path ->
            viewModelScope.launch(Dispatchers.Default) {
                // The upload flow catches its own exceptions. Any failure from reading the file
                // through the call is reported as the exception's message in errorMessage.
                try {
                    val file = File(path)
                    // The content type comes from the content resolver for a file Uri. When that
                    // lookup returns null, the body goes out with no media type.
                    val fileBody: RequestBody =
                        file.asRequestBody(
                            application.contentResolver
                                .getType(
                                    Uri.fromFile(file),
                                )?.toMediaType(),
                        )
                    // Sent as a form part named "video" with the file's own name, so /x/clip.mp4
                    // is sent with filename clip.mp4.
                    val multipart: MultipartBody.Part =
                        MultipartBody.Part.createFormData(
                            "video",
                            file.name,
                            fileBody,
                        )
                    // The second call argument comes from UiUtils.getDeviceId(), not from any
                    // input LiveData.
                    val authToken: String = UiUtils.getDeviceId()
                    val response = serviceHolder.postLoginService
                        .videoUploadAuthentication(
                            serviceHolder.headers(),
                            authToken,
                            multipart,
                        )
                    postResponse(
                        response,
                        videoUploadResponse,
                    )
                } catch (e: Exception) {
                    errorMessage.postValue(e.message)
                }
            }
        }

    val compareResult =
        deviceIdInput.map { input ->
            viewModelScope.launch(Dispatchers.Default + requestExceptionHandler) {
                // The device id is wrapped in a one-entry map under "deviceId" and turned into a
                // request body by toRequestBody.
                val request = mutableMapOf("deviceId" to input).toRequestBody()
                val response = serviceHolder.postLoginService
                    .videoCompareAuthentication(
                        serviceHolder.headers(),
                        request,
                    )
                postResponse(
                    response,
                    videoCompareResponse,
                )
            }
        }

    // Posts the body on success; otherwise parses the error body into errorMessage.
    private fun postResponse(
        response: Response<DigitalSignAuthenticationStateResponse>,
        state: MutableLiveData<DigitalSignAuthenticationStateResponse>,
    ) {
        if (response.response.isSuccessful) {
            // postValue is needed because this runs on a Dispatchers.Default thread. If several
            // posts land before the main thread runs, observers see only the last one.
            state.postValue(response.body)
            return
        }
        // Error path: the error body is read once as a string and parsed with a default Gson
        // instance.
        val gson = GsonBuilder().create()
        try {
            // If the error body is null, fromJson yields null and the assignment to this non-null
            // type throws. The catch below turns that into a null errorMessage.
            val pojo: BaseErrorResponseMessage =
                gson.fromJson(
                    response.errorBody
                        ?.string(),
                    BaseErrorResponseMessage::class.java,
                )

            // errorCode goes through toInt, so a non-numeric code throws into the catch and leaves
            // the flag unchanged. A null code gives false, "4030" gives true and "4031" gives
            // false.
            hasErrorCode4030 = pojo.errorCode?.toInt() == 4030

            errorMessage.postValue(pojo.errorMessage)
            errorMessage.value
            NoOpLogger.logErrorMessage()
        } catch (e: Exception) {
            e.message
            NoOpLogger.logException()
            errorMessage.postValue(null)
        }
    }

    /**
     * Returns its argument unchanged, whether it is null or a string.
     */
    object IdentityStringLambda : (String?) -> String? {
        override fun invoke(value: String?): String? = value
    }

    /**
     * Returns the model's private stateResponse for any Job it is given. The five classes below do
     * the same for their own steps' response LiveData.
     */
    class StateResponseLambda(
        private val model: AuthenticationViewModel,
    ) : (Job) -> LiveData<DigitalSignAuthenticationStateResponse> {
        override fun invoke(job: Job): LiveData<DigitalSignAuthenticationStateResponse> = model.stateResponse
    }

    class ShahkarResponseLambda(
        private val model: AuthenticationViewModel,
    ) : (Job) -> LiveData<DigitalSignAuthenticationStateResponse> {
        override fun invoke(job: Job): LiveData<DigitalSignAuthenticationStateResponse> = model.shahkarResponse
    }

    class BirthdayResponseLambda(
        private val model: AuthenticationViewModel,
    ) : (Job) -> LiveData<DigitalSignAuthenticationStateResponse> {
        override fun invoke(job: Job): LiveData<DigitalSignAuthenticationStateResponse> = model.birthdayResponse
    }

    class CardSerialResponseLambda(
        private val model: AuthenticationViewModel,
    ) : (Job) -> LiveData<DigitalSignAuthenticationStateResponse> {
        override fun invoke(job: Job): LiveData<DigitalSignAuthenticationStateResponse> = model.cardSerialResponse
    }

    class VideoUploadResponseLambda(
        private val model: AuthenticationViewModel,
    ) : (Job) -> LiveData<DigitalSignAuthenticationStateResponse> {
        override fun invoke(job: Job): LiveData<DigitalSignAuthenticationStateResponse> = model.videoUploadResponse
    }

    class VideoCompareResponseLambda(
        private val model: AuthenticationViewModel,
    ) : (Job) -> LiveData<DigitalSignAuthenticationStateResponse> {
        override fun invoke(job: Job): LiveData<DigitalSignAuthenticationStateResponse> = model.videoCompareResponse
    }
}
