/*
 * Runs two payment-code inquiries against the injected API, one for the digital-to-digital path
 * and one for the digital-to-deposit path, and publishes each result as a Resource on its own
 * LiveData. Each inquire method posts LOADING, awaits the API call, then switches to the main
 * dispatcher to set SUCCESS or ERROR. Successful bodies pass through onResponse, which picks the
 * LiveData by the body's class name. Failed HTTP responses are parsed from their JSON error body.
 * Any exception becomes an ERROR carrying the exception message.
 */
package mobile.banking.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mobile.banking.rest.entity.DigitalToDepositInquiryResponseModel
import mobile.banking.rest.entity.DigitalToDigitalInquiryResponseModel

import o.ApiServiceHolder
import o.BaseViewModel
import retrofit2.Response
import o.body
import o.errorBody
import o.rawResponse
import o.NoOpLogger
import support.Resource

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException

class FromDigitalInquiryViewModel @Inject constructor(private val apiService: ApiServiceHolder,application: Application): BaseViewModel(application) {
    /**
     * Observed state for inquireDigital. It moves from LOADING to SUCCESS or ERROR.
     */
    val digitalInquiryLiveData=MutableLiveData<Resource<DigitalToDigitalInquiryResponseModel>>()
    /**
     * Observed state for inquireDeposit, with the same status sequence as digitalInquiryLiveData.
     */
    val depositInquiryLiveData=MutableLiveData<Resource<DigitalToDepositInquiryResponseModel>>()

    // Routes a successful body to the LiveData whose model type matches the body's class name
    fun onResponse(response: Response<*>?) {
        try {
            if (response != null) {
                // A null body falls back to a name that matches neither model, so nothing is
                // published. The comparison is case-sensitive.
                val digitalToDigitalInquiryValidation=(response.body?.javaClass?.simpleName?:"ErrorResponseMessage")
                    .equals(DigitalToDigitalInquiryResponseModel::class.simpleName, false)
                if (digitalToDigitalInquiryValidation) {
                    // The body is non-null once its class name matched, so the default-instance
                    // fallback only guards the nullable cast.
                    val digitalInquiryResponseModel = (response.body as DigitalToDigitalInquiryResponseModel?) ?: DigitalToDigitalInquiryResponseModel()
                    digitalInquiryLiveData.value = Resource(Resource.Status.SUCCESS,
                        digitalInquiryResponseModel, null)
                    return
                }
                val digitalToDepositValidation=(response.body?.javaClass?.simpleName?:"ErrorResponseMessage")
                    .equals(DigitalToDepositInquiryResponseModel::class.simpleName, false)
                if (digitalToDepositValidation) {
                    val digitalToDepositResponseModel = (response.body as DigitalToDepositInquiryResponseModel?) ?: DigitalToDepositInquiryResponseModel()
                    depositInquiryLiveData.value = Resource(Resource.Status.SUCCESS,
                        digitalToDepositResponseModel, null)
                    return
                }

            }
        } catch (e: Exception) {
            // Any failure here is swallowed, and both LiveData keep whatever value they already
            // held.
            e.message
            NoOpLogger.log()
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleDepositError(response: Response<DigitalToDepositInquiryResponseModel>) {
        // The error body text is read once into a local, and the JSON parse works on that copy.
        val errorBodyString = response.errorBody?.string()
        // A body that is not JSON throws JSONException. The caller catches it and publishes an
        // ERROR state.
        val jsonObject = response.errorBody?.let { errorBodyString?.let { it1 -> JSONObject(it1) } }
        val errorMessage = jsonObject?.optString("errorMessage")
        // A value such as "1203" gives 1203. A missing or non-numeric errorCode makes optString
        // return text that toIntOrNull turns into null.
        val errorCode = jsonObject?.optString("errorCode")?.toIntOrNull()
        val errorResponse = DigitalToDepositInquiryResponseModel(
            null,
            errorCode,
            errorMessage
        )
        // The ERROR Resource carries both a model holding the code and message, and the message
        // alone, so observers can read either.
        depositInquiryLiveData.value = Resource(Resource.Status.ERROR, errorResponse, errorMessage)
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleDigitalError(response: Response<DigitalToDigitalInquiryResponseModel>) {
        val errorBodyString = response.errorBody?.string()
        val jsonObject = response.errorBody?.let { errorBodyString?.let { it1 -> JSONObject(it1) } }
        val errorMessage = jsonObject?.optString("errorMessage")
        val errorCode = jsonObject?.optString("errorCode")?.toIntOrNull()
        val errorResponse = DigitalToDigitalInquiryResponseModel(
            null,
            errorCode,
            errorMessage
        )
        digitalInquiryLiveData.value = Resource(Resource.Status.ERROR, errorResponse, errorMessage)
    }


    /**
     * Must run in a coroutine. postValue is used for LOADING because the caller's thread may not
     * be main.
     */
    suspend fun inquireDeposit(noPayCode:String){
        try{
            depositInquiryLiveData.postValue(Resource(Resource.Status.LOADING,null, null))
            val response=apiService.apiService.getDigitalToDepositInquiry(apiService.token(),noPayCode)
            // Setting LiveData.value must happen on the main thread, so both result branches run
            // inside this block.
            withContext(Dispatchers.Main){
                if (response.rawResponse.isSuccessful){
                    // A successful response without a body publishes an empty model. Routing it
                    // through onResponse would publish nothing.
                    if (response.body == null) {
                        depositInquiryLiveData.value = Resource(Resource.Status.SUCCESS, DigitalToDepositInquiryResponseModel(), null)
                    } else {
                        onResponse(response)
                    }
                }else{
                    // A JSONException or IOException thrown here leaves withContext and is handled
                    // by the catch below.
                    handleDepositError(response)
                }
            }
        }catch (e:Exception){
            e.message
            NoOpLogger.log()
            // postValue is used because this catch can run off the main thread.
            depositInquiryLiveData.postValue(Resource(Resource.Status.ERROR, null, e.message))
        }
    }
    /**
     * Mirrors inquireDeposit for the digital-to-digital inquiry and publishes to
     * digitalInquiryLiveData.
     */
    suspend fun inquireDigital(noPayCode:String){
        try{
            digitalInquiryLiveData.postValue(Resource(Resource.Status.LOADING,null, null))
            val response=apiService.apiService.getDigitalToDigitalInquiry(apiService.token(),noPayCode)
            withContext(Dispatchers.Main){
                if (response.rawResponse.isSuccessful){
                    if (response.body == null) {
                        digitalInquiryLiveData.value = Resource(Resource.Status.SUCCESS, DigitalToDigitalInquiryResponseModel(), null)
                    } else {
                        onResponse(response)
                    }
                }else{
                    handleDigitalError(response)
                }
            }
        }catch (e:Exception){
            e.message
            NoOpLogger.log()
            digitalInquiryLiveData.postValue(Resource(Resource.Status.ERROR, null, e.message))
        }
    }


}
