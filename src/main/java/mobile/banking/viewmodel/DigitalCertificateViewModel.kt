/*
 * Runs three certificate operations for the device: an existence inquiry, a new certificate
 * request and a deletion, each against the service and token from the injected provider. Every
 * operation launches a coroutine on the IO dispatcher in viewModelScope and posts LOADING to its
 * own LiveData. It then posts SUCCESS with the response body, or passes the failed response and
 * that same LiveData to handleError. The three LiveData fields are separate, so the operations can
 * run at the same time without sharing state.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import mobile.banking.rest.entity.DeviceIDRequestEntity
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel
import mobile.banking.rest.entity.DigitalCertificateRequestEntity
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel
import mobile.banking.rest.entity.ErrorResponseMessage
import o.AppDispatchers
import o.DepositServiceProvider
import o.body
import o.rawResponse
import kotlinx.coroutines.Dispatchers
import o.BaseViewModel
import javax.inject.Inject as Injectable
import support.Resource
import androidx.lifecycle.MutableLiveData as StateLiveData

class DigitalCertificateViewModel @Injectable constructor(
        application: Application,
        private val config: DepositServiceProvider
) : BaseViewModel(application) {

    /**
     * Each result field is written only from background coroutines through postValue. If LOADING
     * and SUCCESS are both posted before the main thread runs, an observer may see only the final
     * value.
     */
    var inquiryResult: StateLiveData<Resource<DigitalCertificateInquiryResponseModel>> = StateLiveData()
    var requestResult:StateLiveData<Resource<DigitalCertificateRequestResponseModel>> = StateLiveData()
    var deleteResult:StateLiveData<Resource<ErrorResponseMessage>> = StateLiveData()


    fun inquireCertificate(deviceId: String) {
        viewModelScope.launch(EmptyCoroutineContext + Dispatchers.IO) {
            inquiryResult.postValue(Resource(Resource.Status.LOADING, null, null))
            val response = config.service.digitalCertificateExistenceInquiry(config.token(), DeviceIDRequestEntity(deviceId))
            // Only the HTTP success flag decides the branch, so any successful reply becomes
            // SUCCESS whatever its body holds.
            if(response.rawResponse.isSuccessful) {
                // A successful reply with no body posts SUCCESS without data, so observers leave LOADING.
                inquiryResult.postValue(Resource(Resource.Status.SUCCESS, response.body, null))
            }
            else
                handleError(response, inquiryResult)
        }
    }


    fun requestCertificate(requestEntity: DigitalCertificateRequestEntity){
        viewModelScope.launch(EmptyCoroutineContext + Dispatchers.IO) {
            requestResult.postValue(Resource(Resource.Status.LOADING, null, null))
            val response = config.service.digitalCertificateRequest(config.token(), requestEntity)
            if(response.rawResponse.isSuccessful) {
                requestResult.postValue(Resource(Resource.Status.SUCCESS, response.body, null))
            }
            else
                handleError(response, requestResult)
        }
    }

    fun userDelete(){
        viewModelScope.launch(EmptyCoroutineContext + Dispatchers.IO) {
            deleteResult.postValue(Resource(Resource.Status.LOADING, null, null))
            val response = config.service.deleteDigitalCertificate(config.token())
            if(response.rawResponse.isSuccessful){
                // the success result only carries the server timestamp
                val errorResponse = ErrorResponseMessage(response.body?.timestamp.toString(), null, null)
                deleteResult.postValue(Resource(Resource.Status.SUCCESS, errorResponse, null))
            }
            else
                handleError(response, deleteResult)
        }
    }


}
