/*
 * Collects a digital cheque issue request in one shared entity, checks it, and runs the related
 * network calls. The entity lives in entityLiveData, and every method reads it through
 * getRequestEntity or its value. fillFromSayad fills in the cheque identity, the validators check
 * fields in a fixed order, and inquireReceivers, loadBeneficiaries and submitIssue each run inside
 * launchApi and hand the response to postResult for their own live result. Each validator posts
 * only the first failure to errorMessage and returns false, so a screen shows one error at a time.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.withTimeout
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.rest.entity.chakad.IssueDigitalChequeResponseEntity
import mobile.banking.rest.entity.deposit.DepositBeneficiariesResponseEntity
import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryRequestEntity
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryResponseModel
import o.DigitalChequeIssueRepository as ApiConfig
import o.DepositRequest as ChequeRepository
import o.DateUtils2
import common.RequestBodyFactory
import support.Resource
import o.ChequeUtils
import common.SingleLiveEvent as ResultLiveData
import o.UiUtils as StringValidator

/**
 * ViewModel of the digital cheque issue flow.
 */
class DigitalChequeIssueViewModel @Inject constructor(
    application: Application,
    private val config: ApiConfig,
    repository: ChequeRepository,
) : BaseDigitalChequeViewModel(application, repository) {

    @JvmField
    val entityLiveData = MutableLiveData<IssueDigitalChequeRequestEntity>()
    /**
     * Each result holder gets the Resource from its own call: receivers inquiry, beneficiaries
     * lookup or issue submission.
     */
    @JvmField
    val sayadReceivers =
        ResultLiveData<Resource<SayadReceiversInquiryResponseModel?>?>()
    @JvmField
    val beneficiariesResult =
        ResultLiveData<Resource<DepositBeneficiariesResponseEntity?>?>()
    val issueResult =
        ResultLiveData<Resource<IssueDigitalChequeResponseEntity?>?>()
    /** The identification type name picked for the next receiver (DigitalChequeReceiversFragment shows it on its type button). */
    val selectedIdentificationType = MutableLiveData<String?>()

    /**
     * Sets only the three cheque identity fields; a null model clears them to null and leaves the
     * other fields as they were.
     */
    fun fillFromSayad(sayadInfoModel: ChakadChequeInfoNetworkModel?) {
        val entity = getRequestEntity().apply {
            sayadId = sayadInfoModel?.sayadNumber
            chequeSerialNumber = sayadInfoModel?.chequeSerialNumber
            chequeSeriesNumber = sayadInfoModel?.chequeSeriesNumber
        }
        // postValue delivers asynchronously, so entityLiveData.value may still hold the old entity
        // right after this call. When an entity already exists, apply has changed that same
        // instance in place, and posting it again mainly notifies observers.
        entityLiveData.postValue(entity)
    }

    /**
     * When nothing is held yet, returns a new entity without storing it, so changes to that
     * instance are kept only once it is posted.
     */
    fun getRequestEntity(): IssueDigitalChequeRequestEntity =
        entityLiveData.value ?: IssueDigitalChequeRequestEntity()

    /**
     * Checks run in a fixed order: deposit, sayad id, amount, due date, reason, description; only
     * the first failure is reported.
     */
    fun validateIssue(): Boolean {
        val entity = getRequestEntity()
        if (!StringValidator.isNotEmpty(entity.depositNumber)) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.empty_deposit))
            return false
        }
        if (!StringValidator.isNotEmpty(entity.sayadId)) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.cheque_sayad_id_error_alert))
            return false
        }
        // compareTo ignores scale, so 0.00 is rejected like 0, while a negative amount such as -5
        // passes this check.
        if (entity.amount == null || entity.amount?.compareTo(BigDecimal.ZERO) == 0) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.cheque_amount_empty_alert))
            return false
        }
        if (!StringValidator.isNotEmpty(entity.dueDate)) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.cheque_due_date_empty_alert))
            return false
        }
        // Runs only after the empty check above, so DateUtils2 always receives a non-empty due
        // date.
        if (!DateUtils2.isNotPastDate(entity.dueDate)) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.pick_date_in_past_error))
            return false
        }
        if (!StringValidator.isNotEmpty(entity.reason)) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.cheque_reason_empty_alert))
            return false
        }
        if (!StringValidator.isNotEmpty(entity.description)) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.cheque_Alert36))
            return false
        }
        return true
    }

    /**
     * Checks one candidate receiver before it is added, including against the receivers the entity
     * already holds.
     */
    fun validateReceiver(model: DigitalChequeGuarantorAndSignerNetworkModel): Boolean {
        val entity = getRequestEntity()
        val idType = model.idType
        // An idType of 0 counts as not chosen, the same as null.
        if (idType == null || idType.toInt() == 0) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.digital_cheque_id_type_empty))
            return false
        }
        if (model.idCode.isNullOrEmpty()) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.digital_cheque_id_code_empty))
            return false
        }
        // The code's length and type go to ChequeUtils, and any non-empty message it returns is
        // treated as a failure.
        val error = ChequeUtils.validateCode(
            /* context = */ getApplication<Application>().applicationContext,
            /* idCodeLength = */ model.idCode?.length,
            /* idType = */ model.idType.toString(),
        )
        if (!error.isNullOrEmpty()) {
            errorMessage.postValue(error)
            return false
        }
        // Exact string match, so entering the same id code twice is rejected even when the type
        // differs.
        if (entity.receivers?.any { it.idCode == model.idCode } == true) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.cheque_Alert45))
            return false
        }
        if (model.name.isNullOrEmpty()) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.digital_cheque_empty_receiver_name_empty))
            return false
        }
        return true
    }

    /**
     * A null receivers list fails the same way as an empty one.
     */
    fun validateReceivers(): Boolean {
        if (getRequestEntity().receivers.isNullOrEmpty()) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.cheque_Alert44))
            return false
        }
        return true
    }

    /**
     * Validates the entered receiver ids and inquires them for the current sayad id.
     */
    fun inquireReceivers(receiverEntryList: ArrayList<SayadReceiversIdModel>) {
        // A non-null message from ChequeUtils stops here, and no request is sent.
        ChequeUtils.validateReceivers(
            /* context = */ getApplication(),
            /* receivers = */ receiverEntryList,
        )?.let { error ->
            errorMessage.postValue(error)
            return
        }
        // Reads entityLiveData.value directly, so the sayad id is null until an entity has been
        // posted and delivered.
        val request = SayadReceiversInquiryRequestEntity(
            sayadId = entityLiveData.value?.sayadId,
            receiversId = receiverEntryList,
        )
        launchApi(sayadReceivers) {
            // Only this call is bounded: after 10000 ms the block is cancelled with a timeout
            // exception.
            withTimeout(10000L) {
                val result = config.apiService.receiversInquiry(config.token(), request)
                postResult(sayadReceivers, result)
            }
        }
    }

    /**
     * The deposit is read inside the launched block, so the value used is the one present when the
     * block runs.
     */
    fun loadBeneficiaries() {
        launchApi(beneficiariesResult) {
            val deposit = getRequestEntity().depositNumber
            // Posts an ERROR Resource straight to beneficiariesResult instead of calling the
            // service with no deposit.
            if (deposit.isNullOrEmpty()) {
                beneficiariesResult.postValue(
                    Resource(
                        status = Resource.Status.ERROR,
                        data = null,
                        message = getApplication<Application>().getString(R.string.empty_deposit),
                    ),
                )
                return@launchApi
            }
            // The body carries a single depositNumber entry.
            val requestBodyBeneficiaries =
                RequestBodyFactory.create(linkedMapOf("depositNumber" to deposit))
            val result = config.apiService.depositInquiryBeneficiaries(
                config.token(),
                requestBodyBeneficiaries,
            )
            postResult(beneficiariesResult, result)
        }
    }

    /**
     * Sends whatever the entity holds at that moment and does not run validateIssue itself.
     */
    fun submitIssue() {
        launchApi(issueResult) {
            val result = config.saveIssue(getRequestEntity())
            postResult(issueResult, result)
        }
    }
}
