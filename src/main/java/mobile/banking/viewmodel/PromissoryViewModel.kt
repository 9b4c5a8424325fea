/*
 * Drives the promissory note screens. Each public method starts a coroutine on the IO dispatcher
 * that posts LOADING to its own LiveData and calls one endpoint of service.promissoryApiService
 * with service.token(). It then posts SUCCESS with the body, hands a failed response to
 * handleError, or posts the network error string when an exception is thrown. Three fields carry
 * results between calls, so order matters: inquirePromissory fills hourlyChartData, then
 * registerGuarantee uses it to rebuild requestResponse and stores guaranteeRegisterResponse. Last,
 * finalizeGuarantee reads that response's guaranteeRequestId and writes the signed PDF back into
 * requestResponse.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.MyPromissoryInquiryListResponseModel
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeRequestEntity
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeResponse
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterRequestEntity
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterResponse
import mobile.banking.rest.entity.PromissoryInquiryListModel
import mobile.banking.rest.entity.PromissoryInquiryResponseModel
import mobile.banking.rest.entity.PromissoryRequestFinalizeEntity
import mobile.banking.rest.entity.PromissoryRequestInputEntity
import mobile.banking.rest.entity.PromissoryRequestInquiryEntity
import mobile.banking.rest.entity.PromissoryRequestResponseModel
import mobile.banking.rest.entity.PromissoryResponseInputModel
import o.PointerSlopHandler
import o.body
import o.response
import common.BaseViewModel
import o.NoOpLogger
import support.Resource
import common.SingleLiveEvent as ResultLiveData

/**
 * Takes the application, used for the error strings, and the service whose promissoryApiService
 * and token() every call goes through.
 */
class PromissoryViewModel @Inject constructor(
    application: Application,
    private val service: PointerSlopHandler
) : BaseViewModel(application) {

    /**
     * One result stream per endpoint, each written only with postValue from IO coroutines; when
     * LOADING and the result are posted close together, LiveData may deliver only the later value
     * to observers.
     */
    val requestLiveData = ResultLiveData<Resource<PromissoryRequestResponseModel>>()
    val digitalCertificateLiveData =
        MutableLiveData<Resource<DigitalCertificateInquiryForPromissoryResponseModel>>()
    val finalizeLiveData = MutableLiveData<Resource<PromissoryFinalizeResponseModel>>()
    val inquiryLiveData = ResultLiveData<Resource<PromissoryInquiryResponseModel>>()
    val registerLiveData = ResultLiveData<Resource<PromissoryGuaranteeRegisterResponse>>()
    val guaranteeFinalizeLiveData = ResultLiveData<Resource<PromissoryGuaranteeFinalizeResponse>>()
    val myInquiryListLiveData = MutableLiveData<Resource<MyPromissoryInquiryListResponseModel>>()
    /**
     * Holds the input of the last requestPromissory call whose body passed the issuer and
     * recipient check.
     */
    val requestInputLiveData = MutableLiveData<PromissoryRequestInputEntity>()
    /**
     * Last state value passed to inquireDigitalCertificate, posted before its LOADING and outside
     * the try block.
     */
    val stateLiveData = MutableLiveData<Int>()

    /**
     * Set from the inquiry body's saftehInfo in inquirePromissory; fillRegisterResponse rebuilds
     * requestResponse only while this is non-null.
     */
    var hourlyChartData: PromissoryInquiryListModel? = null
    /**
     * Set by requestPromissory, replaced by fillRegisterResponse, and its pdfDigest is overwritten
     * by finalizeGuarantee; it stays null until one of the first two succeeds.
     */
    var requestResponse: PromissoryRequestResponseModel? = null
    /**
     * Source of guaranteeRequestId for finalizeGuarantee; null until registerGuarantee gets a
     * successful body, in which case the finalize request carries a null id.
     */
    var guaranteeRegisterResponse: PromissoryGuaranteeRegisterResponse? = null

    /** Posts the network error text, stamped now, as the request's failed result. */
    private fun <T> postNetworkError(liveData: MutableLiveData<Resource<T>>) = liveData.postValue(
        Resource(ErrorResponseMessage(getApplication<Application>().getString(R.string.errorNetwork), null, System.currentTimeMillis()))
    )

    /**
     * A successful response is accepted only when the body's inputModel has both recipientNN and
     * issuerNN non-empty. For example, a body whose inputModel is null posts the
     * localOperationFail error instead and leaves requestResponse and requestInputLiveData
     * unchanged.
     */
    fun requestPromissory(request: PromissoryRequestInputEntity) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                requestLiveData.postValue(Resource(Resource.Status.LOADING, null, null))
                service.promissoryApiService.promissoryRequest(service.token(), request).apply {
                    if (response.isSuccessful) {
                        // A successful response with a null body posts nothing after LOADING.
                        body?.apply {
                            if (inputModel?.recipientNN.isNullOrEmpty() || inputModel?.issuerNN.isNullOrEmpty())
                                requestLiveData.postValue(
                                    Resource(
                                        ErrorResponseMessage(
                                            getApplication<Application>().getString(R.string.localOperationFail),
                                            null,
                                            System.currentTimeMillis()
                                        )
                                    )
                                )
                            else {
                                requestLiveData.postValue(Resource(Resource.Status.SUCCESS, this, null))
                                requestResponse = this
                                // Posted only after requestResponse is stored, both from this IO
                                // coroutine.
                                requestInputLiveData.postValue(request)
                            }
                        }
                    } else handleError(this, requestLiveData)
                }
            } catch (e: Exception) {
                // Any exception thrown inside the try, from token() or the call itself, ends as
                // the errorNetwork text stamped with the current time; the exception is not passed
                // to observers.
                postNetworkError(requestLiveData)
                e.message
                NoOpLogger.log()
            }
        }
    }

    /**
     * Same request shape as requestPromissory but with no content check; the body is posted as is
     * and no field of this view model changes.
     */
    fun finalizePromissory(request: PromissoryRequestFinalizeEntity) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                finalizeLiveData.postValue(Resource(Resource.Status.LOADING, null, null))
                service.promissoryApiService.promissoryFinalize(service.token(), request).apply {
                    if (response.isSuccessful)
                        body?.apply {
                            finalizeLiveData.postValue(Resource(Resource.Status.SUCCESS, this, null))
                        }
                    else handleError(this, finalizeLiveData)
                }
            } catch (e: Exception) {
                postNetworkError(finalizeLiveData)
                e.message
                NoOpLogger.log()
            }
        }
    }

    /**
     * Besides posting the result, keeps the body's saftehInfo as hourlyChartData for a later
     * registerGuarantee.
     */
    fun inquirePromissory(request: PromissoryRequestInquiryEntity) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                inquiryLiveData.postValue(Resource(Resource.Status.LOADING, null, null))
                service.promissoryApiService.promissoryInquiry(service.token(), request).apply {
                    if (response.isSuccessful)
                        body?.apply {
                            inquiryLiveData.postValue(Resource(Resource.Status.SUCCESS, this, null))
                            hourlyChartData = this.saftehInfo
                            // Stamps the stored info with the promissoryId from the request,
                            // overwriting whatever the body held there; skipped when saftehInfo is
                            // null.
                            hourlyChartData?.promissoryId = request.promissoryId
                        }
                    else handleError(this, inquiryLiveData)
                }
            } catch (e: Exception) {
                // Exceptions here are reported to observers as a network error, as in
                // requestPromissory and finalizePromissory.
                postNetworkError(inquiryLiveData)
                e.message
                NoOpLogger.log()
            }
        }
    }

    /**
     * Must follow a successful inquirePromissory for requestResponse to be rebuilt; otherwise only
     * the posted result and guaranteeRegisterResponse change.
     */
    fun registerGuarantee(request: PromissoryGuaranteeRegisterRequestEntity) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                registerLiveData.postValue(Resource(Resource.Status.LOADING, null, null))
                service.promissoryApiService.promissoryGuaranteeRegister(service.token(), request).apply {
                    if (response.isSuccessful)
                        body?.apply {
                            registerLiveData.postValue(Resource(Resource.Status.SUCCESS, this, null))
                            // fillRegisterResponse reads only its argument and hourlyChartData, so
                            // it does not depend on guaranteeRegisterResponse being set first.
                            fillRegisterResponse(this)
                            guaranteeRegisterResponse = this
                        }
                    else handleError(this, registerLiveData)
                }
            } catch (e: Exception) {
                postNetworkError(registerLiveData)
                e.message
                NoOpLogger.log()
            }
        }
    }

    fun finalizeGuarantee(
        signedDigest: String?,
        certificate: String?
    ) {
        // An empty or null signed digest is rejected on the caller's thread before any coroutine
        // starts, so no LOADING state is posted for it.
        if (signedDigest.isNullOrEmpty()) {
            postNetworkError(guaranteeFinalizeLiveData)
            return
        }
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                guaranteeFinalizeLiveData.postValue(Resource(Resource.Status.LOADING, null, null))
                // guaranteeRequestId comes from the last successful registerGuarantee and is null
                // if none has finished yet.
                val request = PromissoryGuaranteeFinalizeRequestEntity(
                    guaranteeRequestId = guaranteeRegisterResponse?.guaranteeRequestId,
                    signedDigest = signedDigest,
                    certificate = certificate
                )
                service.promissoryApiService.promissoryGuaranteeFinalize(service.token(), request)
                    .apply {
                        if (response.isSuccessful)
                            body?.apply {
                                guaranteeFinalizeLiveData.postValue(Resource(Resource.Status.SUCCESS, this, null))
                                // Copies the response's multiSignedPdf into the stored
                                // requestResponse's pdfDigest; does nothing when requestResponse
                                // is null.
                                requestResponse?.pdfDigest = multiSignedPdf
                            }
                        else handleError(this, guaranteeFinalizeLiveData)
                    }
            } catch (e: Exception) {
                postNetworkError(guaranteeFinalizeLiveData)
                e.message
                NoOpLogger.log()
            }
        }
    }

    /**
     * state is only echoed on stateLiveData; it is not part of the request sent to the server.
     */
    fun inquireDigitalCertificate(
        state: Int,
        request: DigitalCertificateInquiryForPromissoryInputEntity
    ) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            stateLiveData.postValue(state)
            digitalCertificateLiveData.postValue(Resource(Resource.Status.LOADING, null, null))
            try {
                service.promissoryApiService.digitalCertificateInquiryForPromissory(
                    service.token(),
                    request
                ).apply {
                    if (response.isSuccessful)
                        body?.apply {
                            digitalCertificateLiveData.postValue(Resource(Resource.Status.SUCCESS, this, null))
                        }
                    else handleError(this, digitalCertificateLiveData)
                }
            } catch (e: Exception) {
                postNetworkError(digitalCertificateLiveData)
                e.message
                NoOpLogger.log()
            }
        }
    }

    /**
     * Has no try block, so an exception from token() or the call is left to exceptionHandler in
     * the coroutine context, and myInquiryListLiveData gets no error Resource from this method.
     */
    fun fetchMyPromissoryInquiries() {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            myInquiryListLiveData.postValue(Resource(Resource.Status.LOADING, null, null))
            service.promissoryApiService.getMyPromissoryInquiry(service.token()).apply {
                if (response.isSuccessful)
                    body?.apply {
                        myInquiryListLiveData.postValue(Resource(Resource.Status.SUCCESS, this, null))
                    }
                else handleError(this, myInquiryListLiveData)
            }
        }
    }

    /**
     * Builds a request-shaped model from the inquiry in hourlyChartData. Issuer fields, amount,
     * dueDate and description come from it. Guarantee fields and clientInfo come from
     * response.registerPromissoryGuarantee, and timestamp and pdfDigest from response itself. The
     * remaining positions are null. Nothing is built while hourlyChartData is null.
     */
    private fun fillRegisterResponse(response: PromissoryGuaranteeRegisterResponse) {
        val guaranteeResponse = response.registerPromissoryGuarantee
        hourlyChartData?.apply {
            requestResponse = PromissoryRequestResponseModel(
                PromissoryResponseInputModel(
                    issuerType,
                    issuerNN,
                    issuerSanaCode,
                    issuerCellphone,
                    issuerFullName,
                    issuerAccountNumber,
                    issuerAddress,
                    null,
                    guaranteeResponse.guaranteeType,
                    guaranteeResponse.guaranteeNN,
                    guaranteeResponse.guaranteeSanaCode,
                    guaranteeResponse.guaranteeCellphone,
                    guaranteeResponse.guaranteeFullName,
                    guaranteeResponse.guaranteeAddress,
                    hourlyChartData?.amount,
                    hourlyChartData?.dueDate,
                    description,
                    guaranteeResponse.clientInfo
                ), null, response.timestamp, null, null,
                response.pdfDigest
            )
        }
    }
}
