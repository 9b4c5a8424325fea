/*
 * Holds a digital cheque cashing form and runs its three network calls. The draft request lives in
 * cashingRequest and is read through currentRequest. applyInquiry fills the request from a cheque
 * inquiry response, validateInput checks it, and cashDigitalCheque sends a copy with a reformatted
 * due date. Each call goes through launchApi and handleResponse into its own LiveData, while
 * validation failures are posted to errorMessage.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity
import mobile.banking.rest.entity.chakad.InquiryCashingDigitalChequeNetworkResponseEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryRequestEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity
import support.CashChequeResponseEntity as CashingDigitalChequeNetworkResponseEntity
import o.DepositRequest as ChequeRepository
import support.TextNormalizer
import o.DateFormatter
import o.DigitalChequeRepository
import o.Inject
import support.Resource
import o.ChequeUtils
import common.SingleLiveEvent
import o.ViewHelper
import o.asFormRequestBody

class DigitalChequeCashingViewModel @Inject constructor(
    application: Application,
    private val repository: DigitalChequeRepository,
    chequeRepository: ChequeRepository
) : BaseDigitalChequeViewModel(application, chequeRepository) {

    val cashingRequest = MutableLiveData<CashingDigitalChequeNetworkRequestEntity>()

    val inquiryResult = SingleLiveEvent<Resource<PichakChequeInquiryResponseEntity>>()

    val cashingResult = SingleLiveEvent<Resource<CashingDigitalChequeNetworkResponseEntity>>()

    val chequeInquiry = MutableLiveData<PichakChequeInquiryResponseEntity>()

    /**
     * Returns the stored request object itself, so a caller that changes it changes what
     * cashingRequest holds. When nothing is stored yet, a new default entity is returned and is
     * not saved.
     */
    fun currentRequest() = cashingRequest.value ?: CashingDigitalChequeNetworkRequestEntity()

    /**
     * Checks run in order: sayad ID, then holder deposit, then bounce choice. Only the first
     * failing check posts its message, and true means all three passed.
     */
    fun validateInput(): Boolean {
        val request = currentRequest()

        val sayadError = ChequeUtils.validateSayadId(getApplication(), request.sayadID)

        if (!sayadError.isNullOrEmpty()) {
            errorMessage.postValue(sayadError)
            return false
        } else if (!ViewHelper.isValidDeposit(request.holderDepositNumber)) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.empty_deposit))
            return false
        } else {
            // bounceCheque is a nullable Boolean, so false is an accepted answer and only null
            // (not chosen) fails.
            if (request.bounceCheque == null) {
                errorMessage.postValue(getApplication<Application>().getString(R.string.digital_cheque_cashing_bouncing_empty))
                return false
            }
            return true
        }
    }

    fun inquireSayad() {
        val sayadID = currentRequest().sayadID
        val sayadError = ChequeUtils.validateSayadId(getApplication(), sayadID)
        // A null or empty error string counts as valid. An invalid ID posts the message and makes
        // no call, and the !! below assumes a valid ID is non-null.
        if (sayadError.isNullOrEmpty()) {
            launchApi(inquiryCashingStatus) {
                val headers = repository.headers()
                // The ID is sent as a form-encoded body whose single field is sayadId.
                val body = linkedMapOf<String, String?>("sayadId" to sayadID!!).asFormRequestBody()
                val response = repository.api.inquiryCashingStatus(headers, body)

                handleResponse(inquiryCashingStatus, response)
            }

        } else {
            errorMessage.postValue(sayadError)
        }
    }

    /**
     * Receives the result of inquireSayad. It is declared below that method but is still set up at
     * construction, so it exists before any call uses it.
     */
    val inquiryCashingStatus = MutableLiveData<Resource<InquiryCashingDigitalChequeNetworkResponseEntity>>()

    /** Asks the bank about the cheque of the current request (inquireCheque), answered in inquiryResult. */
    fun inquireChequeInfo() {
        launchApi(inquiryResult) { inquireCheque() }
    }

    /** Sends the current request to cash the cheque (cashCheque), answered in cashingResult. */
    fun cashDigitalCheque() {
        launchApi(cashingResult) { cashCheque() }
    }

    private suspend fun inquireCheque() {
        val request = currentRequest()

        // nationalId is sent as null, so the inquiry names the cheque only by the request's sayad
        // ID.
        val response = repository.api.inquiryCheque(
            repository.headers(),
            PichakChequeInquiryRequestEntity(
                chequeList = arrayListOf(
                    PichakChequeInquiryEntity(
                        sayadId = request.sayadID,
                        nationalId = null
                    )
                )
            )
        )

        handleResponse(inquiryResult, response)
    }

    private suspend fun cashCheque() {
        // Works on a copy, so the due date sent to the server is normalized and reformatted
        // without changing the value the form keeps.
        val requestCopy = currentRequest().copy()
        // Normalize the due date before sending
        if (requestCopy.cashingDueDate != null) {
            val normalizedDate = TextNormalizer.normalize(requestCopy.cashingDueDate!!)
            requestCopy.cashingDueDate = DateFormatter.formatDate(normalizedDate, null, null)
        } else {
            requestCopy.cashingDueDate = null
        }

        val response = repository.api.cashCheque(
            repository.headers(),
            requestCopy
        )

        handleResponse(cashingResult, response)
    }

    /**
     * Maps the three-state bounce choice to the Yes or No string, or to null when nothing has been
     * chosen yet.
     */
    fun bounceChequeText() = when (currentRequest().bounceCheque) {
        null -> null
        true -> getApplication<Application>().getString(R.string.cmd_Yes)
        false -> getApplication<Application>().getString(R.string.cmd_No)
    }

    fun applyInquiry(inquiry: PichakChequeInquiryResponseEntity?) {
        //Save this object to post to other observers
        chequeInquiry.postValue(inquiry)

        //Set extracted values to current request
        val item = currentRequest()
        // Only the first result's chequeInfo is used. A null inquiry or an empty list leaves the
        // request fields as they are, but the request is still posted below.
        val chequeInfoFromResponse = inquiry?.inquiryChequeResultList?.firstOrNull()?.chequeInfo
        chequeInfoFromResponse?.let {
            // A null amount keeps the old cashing amount, while dueDate, fromIban and serialNo are
            // copied over even when they are null.
            it.amount?.let { it1 -> item.cashingAmount = BigDecimal(it1) }
            item.cashingDueDate = it.dueDate
            item.chequeMedia = it.chequeMedia?.let { it1 -> it1.toInt() }
            item.fromIban = it.fromIban
            item.chequeType = it.chequeType?.let { it1 -> it1.toInt() }
            item.serialNo = it.serialNo
        }

        //Update request object
        cashingRequest.postValue(item)
    }
}
