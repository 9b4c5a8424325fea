/*
 * Runs mobile bill inquiries and bill payments by deposit, by card or on a schedule through the
 * repository's bill service, publishing each outcome as a Resource on its own SingleLiveEvent.
 * Each call hands its event to launchApi and handleResponse. A synchronous failure, or being
 * offline for an inquiry, posts a Resource wrapping serverError instead. prepareReport saves a
 * pending PaymentReport and keeps the store's id in sessionId, and createReport later reloads that
 * id, so prepareReport must run first on the same instance.
 */
package mobile.banking.viewmodel

import android.app.Application
import android.content.Context
import common.BaseViewModel
import common.BillIdFormatter
import support.BillServiceHolder as BillRepository
import util.DateFormatter
import common.DateUtils
import javax.inject.Inject as InjectConstructor
import o.NoOpLogger
import common.PaymentReport
import o.PhoneValidator
import common.BillType as PodBillType
import support.Resource
import service.ServiceLocator as SessionManager
import common.SingleLiveEvent
import exception.ServiceException as StoreException
import common.isOnline
import mob.banking.android.R
import mobile.banking.rest.entity.BaseResponseMessage
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.MCIBillInquiryRequestEntity
import mobile.banking.rest.entity.MCIBillResponseEntity
import mobile.banking.rest.entity.PayBillPeriodicRequestEntity
import mobile.banking.rest.entity.PayBillWithCardRequestEntity
import mobile.banking.rest.entity.PayBillWithCardResponseEntity
import mobile.banking.rest.entity.PayBillWithDepositRequestEntity
import mobile.banking.rest.entity.PayBillWithDepositResponseEntity
import mobile.banking.rest.entity.PodInvoiceBillEntity
import mobile.banking.rest.entity.card.CardModelRequestEntity
import mobile.banking.session.BillPaymentReportInfo

class BillViewModel @InjectConstructor constructor(
    application: Application,
    private val repository: BillRepository
) : BaseViewModel(application) {

    /**
     * Receives results of inquiries sent with type "MOBILENOW", while mobileBillResult receives
     * those sent with type "MOBILE".
     */
    var mobileNowBillResult = SingleLiveEvent<Resource<MCIBillResponseEntity>>()
    var mobileBillResult = SingleLiveEvent<Resource<MCIBillResponseEntity>>()
    var depositPayResult =
        SingleLiveEvent<Resource<PayBillWithDepositResponseEntity>>()
    var periodicPayResult = SingleLiveEvent<Resource<BaseResponseMessage>>()
    var cardPayResult =
        SingleLiveEvent<Resource<PayBillWithCardResponseEntity>>()

    /**
     * Set only by an inquiry made while online, and later copied into the report as the mobile
     * number.
     */
    var lastBillId: String? = null
    /**
     * Stays 0 until prepareReport stores a report, and it is the key createReport loads by.
     */
    var sessionId: Int = 0

    var lastBill: MCIBillResponseEntity? = null

    /**
     * Fallback error with code -100, whose timestamp is fixed when the view model is built and
     * reused by every failure post.
     */
    var serverError = ErrorResponseMessage(
        getApplication<Application>().getString(R.string.server_error),
        -100,
        System.currentTimeMillis()
    )
    fun inquireBillNow(billId: String) {
        try {
            // When offline no request is built, lastBillId keeps its old value and observers get
            // serverError right away.
            if (getApplication<Application>().applicationContext.isOnline()) {
                lastBillId = billId
                val req = MCIBillInquiryRequestEntity("MOBILENOW", billId)
                launchApi(mobileNowBillResult) {
                    handleResponse(mobileNowBillResult, repository.billService.mciBillInquiry(repository.token(), req))
                }
            } else {
                mobileNowBillResult.postValue(Resource(serverError))
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
            mobileNowBillResult.postValue(Resource(serverError))
        }
    }

    fun inquireBill(billId: String) {
        try {
            if (getApplication<Application>().applicationContext.isOnline()) {
                lastBillId = billId
                val req = MCIBillInquiryRequestEntity("MOBILE", billId)
                launchApi(mobileBillResult) {
                    handleResponse(mobileBillResult, repository.billService.mciBillInquiry(repository.token(), req))
                }
            } else {
                mobileBillResult.postValue(Resource(serverError))
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
            mobileBillResult.postValue(Resource(serverError))
        }
    }

    /**
     * Unlike the inquiries, payments skip the online check and always hand the request to
     * launchApi.
     */
    fun payWithDeposit(deposit: String, billId: String, payId: String) {
        try {
            val req = PayBillWithDepositRequestEntity(deposit, billId, payId)
            launchApi(depositPayResult) {
                handleResponse(depositPayResult, repository.billService.payBillWithDeposit(repository.token(), req))
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
            depositPayResult.postValue(Resource(serverError))
        }
    }

    fun payWithCard(card: CardModelRequestEntity, billId: String, payId: String) {
        try {
            val req = PayBillWithCardRequestEntity(card, billId, payId)
            launchApi(cardPayResult) {
                handleResponse(cardPayResult, repository.billService.payBillWithCard(repository.token(), req))
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
            cardPayResult.postValue(Resource(serverError))
        }
    }

    /**
     * Loads the stored report for [sessionId] and updates its status from the error message.
     */
    fun createReport(errorResponseMessage: ErrorResponseMessage?): PaymentReport {
        // The store lookup must return a report for sessionId, or the non-null assertion throws,
        // for example when prepareReport never saved one.
        val report = SessionManager.getInstance().billPaymentStore.findById(sessionId, PaymentReport::class.java)!! as PaymentReport
        // With a null message the report is returned unchanged and not saved again.
        errorResponseMessage?.let {
            // The client request id is copied only when the error carries one, so an existing id
            // is never cleared.
            it.clientRequestId?.let { id -> report.clientRequestId = id }
            // A 408 leaves the payment result uncertain
            when (it.errorCode?.toInt()) {
                408 -> {
                    report.status = "W"
                    if (it.errorMessage == null) {
                        getApplication<Application>()
                            .getString(R.string.uncertain_description)
                    }
                }
                else -> {
                    report.status = "F"
                    if (it.errorMessage == null) {
                        getApplication<Application>()
                            .getString(R.string.server_error)
                    }
                }
            }

            // Saving writes the new status and request id back under the same report.
            SessionManager.getInstance().billPaymentStore.save(report)
        }
        return report
    }

    /**
     * Creates an uncertain report for the bill and stores it in the session store.
     */
    @Throws(StoreException::class)
    fun prepareReport(context: Context, sine: PodBillType, podInvoicesRes: PodInvoiceBillEntity?) {
        // With no invoice nothing is saved and sessionId keeps its previous value.
        if (podInvoicesRes == null) return

        val report = PaymentReport()
        report.status = "W"
        getApplication<Application>().getString(
            R.string.uncertain_description
        )

        report.payId = podInvoicesRes?.payId

        // The amount keeps only its digits, so a text such as "1,250" becomes "1250", and one that
        // PhoneValidator.isEmpty reports as empty becomes "".
        var amount: String? = podInvoicesRes?.amount?.toString()
        amount = if (!PhoneValidator.isEmpty(amount))
            amount?.replace(Regex("\\D+"), "").orEmpty()
        else ""
        report.amount = amount


        // The report holds exactly one bill info, which setReferenceAndSeq later fills in.
        val billInfo = BillPaymentReportInfo()
        billInfo.billId = podInvoicesRes?.billId
        billInfo.paymentId = podInvoicesRes?.payId
        billInfo.podBillType = sine
        // Depends on an earlier online inquiry, and is null if none ran.
        billInfo.mobileNumber = lastBillId
        billInfo.info = BillIdFormatter.format(podInvoicesRes?.billId)
        val billPaymentReportInfoList = ArrayList<BillPaymentReportInfo>()
        billPaymentReportInfoList.add(billInfo)
        report.billInfos = billPaymentReportInfoList

        // These text fields start blank rather than null.
        report.trackingCode = ""
        report.comment = ""
        report.memo = ""


        PhoneValidator.setLastInput("")
        // The id returned by the store becomes sessionId, tying this report to the next
        // createReport call.
        sessionId = SessionManager.getInstance().billPaymentStore.save(report)
    }

    companion object {
        /**
         * Updates the first bill info of the report with the reference number and
         * sequence number and marks it as successful.
         */
        @JvmStatic
        fun setReferenceAndSeq(
            report: PaymentReport,
            referenceNumber: String?,
            seqNumber: String?
        ) {
            // billInfos must be non-null or this throws; an empty list is left as it is.
            val infos = report.billInfos!!
            if (infos.isNotEmpty()) {
                val billInfo = infos[0]
                billInfo.referenceNumber = referenceNumber
                billInfo.seqNumber = seqNumber
                // Marks the first bill info with result "1" along with its reference and sequence
                // numbers.
                billInfo.result = "1"
                // Replacing the list with a one-item list drops any bill infos after the first.
                report.billInfos = arrayListOf(billInfo)
            }
        }
    }

    /**
     * Sends a periodic bill payment request after normalizing its start date.
     */
    fun payPeriodic(periodicPayReq: PayBillPeriodicRequestEntity) {
        try {
            launchApi(periodicPayResult) {
                // The date is rebuilt inside the launched block, so the passed request's startDate
                // is overwritten before it is sent. A second call with the same object would
                // reformat the already converted value.
                val dateTime = DateFormatter.format(
                    periodicPayReq.startDate
                )
                // The new start date joins the formatted date with the current time and
                // DateUtils.offset(), then is stored back as a string.
                val time = DateUtils.currentTime()
                val nextStartDate =
                    DateUtils.combine(
                        dateTime,
                        time,
                        DateUtils.offset()
                    )
                periodicPayReq.startDate = nextStartDate.toString()

                handleResponse(
                    periodicPayResult,
                    repository.billService.payBillPeriodic(
                        repository.token(),
                        periodicPayReq
                    )
                )
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
            periodicPayResult.postValue(Resource(serverError))
        }
    }


}
