/*
 * Runs a cheque confirmation flow against a remote service reached through source: cheque inquiry,
 * status change and beneficiary listing. Each call posts LOADING and then a success or error
 * Resource to its own live data. A successful inquiry caches its first result in inquiryResult. A
 * successful status change rewrites that cached cheque's description and status from the request,
 * then hands the server timestamp to sendReport, which stores a report through source.confirm only
 * when SessionInfo.connectionState is not "1". A report is built only if inquiryCheque succeeded
 * before changeChequeStatus, and a beneficiary the caller set is attached as the report's agent.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.database.entity.sayad.ChequeConfirmBeneficiariesReport
import mobile.banking.database.entity.sayad.PichakChequeConfirmReport
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.sayyad.PichakChangeChequeStatusResponseEntity
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesResponseEntity
import mobile.banking.rest.entity.sayyad.PichakChequeChangeStatusRequestEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryRequestEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity
import o.BaseViewModel
import o.ChequeConfirmSource
import enums.ReportStatus as ChequeStatus
import support.ConnectionHelper
import o.DateUtils2
import o.NoOpLogger
import o.body
import o.response
import support.Resource
import common.SingleLiveEvent as ResultLiveData
import support.SessionInfo

class PichakChequeConfirmViewModel @Inject constructor(
    private val source: ChequeConfirmSource,
    application: Application
) : BaseViewModel(application) {

    /**
     * Set by the caller and read only by sendReport; when null, the stored report gets no agent.
     */
    @JvmField
    var beneficiary: PichakChequeBeneficiariesEntity? = null
    /**
     * Written only by a successful inquiryCheque, then changed in place by updateChequeInfo and
     * read by sendReport, so it links the inquiry to the later report.
     */
    @JvmField
    var inquiryResult: PichakChequeInquiryResultResponseEntity? = null

    val beneficiariesLiveData = ResultLiveData<Resource<PichakChequeBeneficiariesResponseEntity>>()
    @JvmField
    val inquiryLiveData = ResultLiveData<Resource<PichakChequeInquiryResponseEntity>>()
    @JvmField
    val changeStatusLiveData = ResultLiveData<Resource<PichakChangeChequeStatusResponseEntity>>()

    /**
     * Runs on the IO dispatcher, so results are posted rather than set. Only the first entry of
     * inquiryChequeResultList decides the outcome: a null list or a success flag that is not true
     * posts an error carrying that entry's message, which may be null. An empty list makes get(0)
     * throw, and the catch turns that into Resource(null).
     */
    fun inquiryCheque(request: PichakChequeInquiryRequestEntity) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                inquiryLiveData.postValue(Resource(Resource.Status.LOADING, null, null))
                val response = source.service.inquiryCheque(source.token(), request)
                if (response.response.isSuccessful) {
                    response.body?.also { res ->
                        val result = res.inquiryChequeResultList?.get(0)
                        if (result?.success == true) {
                            inquiryLiveData.postValue(Resource(Resource.Status.SUCCESS, res, null))
                            inquiryResult = res.inquiryChequeResultList?.get(0)
                        } else {
                            inquiryLiveData.postValue(
                                Resource(
                                    ErrorResponseMessage(result?.message, null, null)
                                )
                            )
                        }
                    }
                } else {
                    // Responses that are not successful go to handleError together with the live
                    // data that should receive the error.
                    handleError(response, inquiryLiveData)
                }
            } catch (e: Exception) {
                inquiryLiveData.postValue(Resource(null))
                e.message
                NoOpLogger.logError()
            }
        }
    }

    /**
     * Follows the same LOADING, first-entry check and error path as inquiryCheque, but a success
     * also updates the cached cheque and may store a report.
     */
    fun changeChequeStatus(entity: PichakChequeChangeStatusRequestEntity) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                changeStatusLiveData.postValue(Resource(Resource.Status.LOADING, null, null))
                val response = source.service.changeChequeStatus(source.token(), entity)
                if (response.response.isSuccessful) {
                    response.body?.also { res ->
                        val result = res.changeChequeStatusResultList?.get(0)
                        if (result?.success == true) {
                            changeStatusLiveData.postValue(
                                Resource(Resource.Status.SUCCESS, res, null)
                            )
                            // Must run before sendReport, because the report copies the
                            // description and status that this call writes into the cached
                            // chequeInfo.
                            updateChequeInfo(entity)
                            sendReport(res.timestamp)
                        } else {
                            changeStatusLiveData.postValue(
                                Resource(
                                    ErrorResponseMessage(result?.message, null, null)
                                )
                            )
                        }
                    }
                } else {
                    handleError(response, changeStatusLiveData)
                }
            } catch (e: Exception) {
                changeStatusLiveData.postValue(Resource(null))
                e.message
                NoOpLogger.logError()
            }
        }
    }

    /**
     * Fetches beneficiaries with the current token and routes the response and its status into
     * beneficiariesLiveData through the base class helpers.
     */
    fun loadBeneficiaries() = launchApi(beneficiariesLiveData) {
        handleResponse(
            beneficiariesLiveData,
            source.service.getChequeBeneficiaries(source.token())
        )
    }

    /**
     * The try/catch here covers only starting the coroutine. Exceptions thrown inside the
     * coroutine reach exceptionHandler instead.
     */
    fun sendReport(timestamp: Long?) {
        try {
            viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                ConnectionHelper(getApplication<Application>())
                val isConnected = "1" == SessionInfo.connectionState
                if (isConnected) {
                    NoOpLogger.logInfo()
                } else {
                    NoOpLogger.logDebug()
                }
                // the report is only stored when the state flag is not "1"
                if (isConnected) return@launch

                val inquiry = inquiryResult
                // With no earlier successful inquiry, or no cheque info in it, nothing is stored.
                val chequeInfo = inquiry?.chequeInfo ?: return@launch

                // A null timestamp is passed as 0L to both the date and the time formatter.
                val report = PichakChequeConfirmReport(
                    inquiry.sayadId,
                    inquiry.bankCode,
                    chequeInfo.chequeStatusStr,
                    chequeInfo.serialNo,
                    chequeInfo.seriesNo,
                    chequeInfo.amount,
                    chequeInfo.dueDate,
                    chequeInfo.description,
                    SessionInfo.customerPan,
                    DateUtils2.formatDate(timestamp ?: 0L),
                    DateUtils2.formatTime(timestamp ?: 0L)
                )
                report.agent = beneficiary?.let { b ->
                    ChequeConfirmBeneficiariesReport(
                        b.nationalCode,
                        b.customerType,
                        b.firstName,
                        b.lastName
                    )
                }

                // A new IO scope is created here, so the confirm work is not tied to
                // viewModelScope and is not cancelled with this view model.
                source.confirm(CoroutineScope(Dispatchers.IO), report)
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            NoOpLogger.logError()
        }
    }

    /**
     * Reads only the first acceptChequeList entry and overwrites both fields whenever cached
     * cheque info exists. A missing list or entry therefore sets both to null. For example, accept
     * 2 becomes the value of ChequeStatus.fromCode(2), or null if fromCode finds no match.
     */
    private fun updateChequeInfo(entity: PichakChequeChangeStatusRequestEntity?) {
        val inquiry = inquiryResult ?: return
        val chequeInfo = inquiry.chequeInfo ?: return

        chequeInfo.description =
            entity?.acceptChequeList?.get(0)?.acceptDescription

        chequeInfo.chequeStatusStr = entity
            ?.acceptChequeList
            ?.get(0)
            ?.accept
            ?.toInt()
            ?.let { ChequeStatus.fromCode(it) }
            ?.value
    }
}
