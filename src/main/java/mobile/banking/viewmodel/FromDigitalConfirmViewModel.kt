/*
 * Confirms a transfer from a digital account, either to a deposit or to another digital user, and
 * reports progress through one shared LiveData. Each confirm method posts LOADING, keeps only the
 * digits of the amount, sends the form to the API, and then hands the HTTP response to onSuccess
 * or onError on the main thread. onError rebuilds a response object from the error JSON, so
 * observers can still read the code, message and any transaction when the server refuses.
 * runConfirmation works on its own, storing a DigitalTransaction through pointerState's repository
 * on the IO dispatcher.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import o.DigitalTransaction
import o.ApiServiceHolder
import common.BaseViewModel
import o.NoOpLogger
import o.PhoneValidator
import o.PointerDirectionState
import support.Resource
import common.RequestBodyFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.rest.entity.FromDigitalTransferConfirmResponse
import mobile.banking.rest.entity.FromDigitalTransferTransaction
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import retrofit2.Response

/**
 * @property apiService service provider
 */
class FromDigitalConfirmViewModel @Inject constructor(
    private val apiService: ApiServiceHolder,
    private val pointerState: PointerDirectionState,
    application: Application
) : BaseViewModel(application) {

    /**
     * Both confirm methods and both handlers write this single stream, so one request's state
     * replaces the previous one. postValue lets it be set from any thread.
     */
    val result: MutableLiveData<Resource<FromDigitalTransferConfirmResponse>> =
        MutableLiveData()

    /**
     * A null response posts nothing. If the body cannot be cast to
     * FromDigitalTransferConfirmResponse, the exception is caught and only logged, so no SUCCESS
     * is posted.
     */
    fun onSuccess(response: Response<*>?) {
        try {
            if (response != null) {

                val data = response.body() as FromDigitalTransferConfirmResponse

                result.postValue(
                    Resource(
                        Resource.Status.SUCCESS,
                        data,
                        null
                    )
                )
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
        }
    }

    /**
     * errorCode, errorMessage and timestamp are required and transferTransaction is optional. For
     * example, {"errorCode":"402","errorMessage":"x","timestamp":1} gives a response with a null
     * transaction and code 402. A missing key, a non-numeric errorCode or non-JSON text jumps to
     * the catch block.
     */
    fun onError(response: Response<*>?) {
        try {
            if (response != null) {

                // The error body is a stream, so it is read into text once, here.
                val pojo = response.errorBody()!!.charStream().readText()
                val json = JSONObject(pojo)
                // This local hides the LiveData field of the same name, which is why the post
                // below goes through this.result.
                var result: FromDigitalTransferConfirmResponse
                val errorMessage = json.getString("errorMessage")
                val errorCode = json.getString("errorCode")
                val timestamp = json.getLong("timestamp")
                if (json.has("transferTransaction")) {
                    // The nested object is turned back into a string so Gson can map it onto
                    // FromDigitalTransferTransaction.
                    val tObj = json.getJSONObject("transferTransaction").toString()
                    val transaction = Gson().fromJson(
                        tObj,
                        FromDigitalTransferTransaction::class.java
                    )
                    result = FromDigitalTransferConfirmResponse(
                        transaction,
                        errorCode.toInt(),
                        errorMessage,
                        timestamp
                    )

                } else {
                    result = FromDigitalTransferConfirmResponse(
                        null,
                        errorCode.toInt(),
                        errorMessage,
                        timestamp
                    )
                }

                // The parsed message is sent both inside the data and as the Resource message.
                this.result.postValue(
                    Resource(
                        Resource.Status.ERROR,
                        result,
                        errorMessage
                    )
                )
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
            // On a parsing failure the data is null and the message is the generic server_error
            // text.
            val errorMessage = getApplication<Application>().getString(R.string.server_error)
            result.postValue(
                Resource(
                    Resource.Status.ERROR,
                    null,
                    errorMessage
                )
            )
        }
    }

    /**
     * Persistence errors are caught and logged here. The exceptionHandler combined into the
     * context covers anything that escapes.
     */
    fun runConfirmation(getState: DigitalTransaction) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                pointerState.repository.save(getState)
            } catch (e: Exception) {
                e.message
                NoOpLogger.log()
            }
        }
    }

    fun confirmDigitalToDeposit(
        amount: String,
        destinationDeposit: String,
        description: String
    ) {
        viewModelScope.launch {
            try {
                result.postValue(
                    Resource(
                        Resource.Status.LOADING,
                        null,
                        null
                    )
                )

                // If PhoneValidator.isEmpty reports the amount as empty, an empty string is sent.
                var preparedAmount = ""
                if (!PhoneValidator.isEmpty(amount)) {
                    // Removes every non-digit run, so "1,250,000" becomes "1250000".
                    preparedAmount = amount.replace(Regex("\\D+"), "")
                }

                // The token is fetched again for each call. The map keys are the form field names
                // the endpoint receives.
                val call =
                    apiService.apiService.confirmDigitalToDeposit(
                        apiService.token(),
                        RequestBodyFactory.create(
                            mutableMapOf(
                                "amount" to preparedAmount,
                                "destinationDeposit" to destinationDeposit,
                                "description" to description
                            )
                        )
                    )

                // The handlers are always called on the main thread, whichever dispatcher produced
                // the response.
                withContext(Dispatchers.Main) {
                    if (call.isSuccessful) {
                        onSuccess(call)
                    } else {
                        onError(call)
                    }
                }
            } catch (e: Exception) {
                // A request that throws is logged and posted as an ERROR with the server_error
                // text.
                e.message
                NoOpLogger.log()
                result.postValue(
                    Resource(
                        Resource.Status.ERROR,
                        null,
                        getApplication<Application>().getString(R.string.server_error)
                    )
                )
            }
        }
    }

    /**
     * This mirrors confirmDigitalToDeposit, except the destination is sent as
     * destinationPodUserId. Changes to the amount handling or to the result flow should be made in
     * both methods.
     */
    fun confirmDigitalToDigital(
        amount: String,
        destinationPodUserId: String,
        description: String
    ) {
        viewModelScope.launch {
            try {
                result.postValue(
                    Resource(
                        Resource.Status.LOADING,
                        null,
                        null
                    )
                )

                var preparedAmount = ""
                if (!PhoneValidator.isEmpty(amount)) {
                    // Uses the same digit-only rule as the deposit path, so "500 000" becomes
                    // "500000".
                    preparedAmount = amount.replace(Regex("\\D+"), "")
                }

                val call =
                    apiService.apiService.confirmDigitalToDigital(
                        apiService.token(),
                        RequestBodyFactory.create(
                            mutableMapOf(
                                "amount" to preparedAmount,
                                "destinationPodUserId" to destinationPodUserId,
                                "description" to description
                            )
                        )
                    )

                withContext(Dispatchers.Main) {
                    if (call.isSuccessful) {
                        onSuccess(call)
                    } else {
                        onError(call)
                    }
                }
            } catch (e: Exception) {
                e.message
                // A thrown request is logged and then posted as an ERROR with null data and the
                // server_error text.
                NoOpLogger.log()
                result.postValue(
                    Resource(
                        Resource.Status.ERROR,
                        null,
                        getApplication<Application>().getString(R.string.server_error)
                    )
                )
            }
        }
    }

}
