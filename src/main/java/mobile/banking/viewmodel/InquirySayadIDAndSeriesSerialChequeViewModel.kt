/*
 * Holds the state of a cheque inquiry form that finds a cheque either by a Sayad ID or by series
 * and serial numbers, then sends the inquiry. Each input handler takes the request from
 * currentRequest, changes it, posts it back to request and recomputes enabled from the active
 * mode's check. inquiry drops the unused identifier and runs searchCheque through launchApi, with
 * the result arriving in response.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity
import mobile.banking.rest.entity.sayyad.SearchChequeResponseEntity
import o.BaseViewModel
import o.ChequeConfirmSource
import common.ErrorLogger
import support.Resource
import common.SingleLiveEvent
import javax.inject.Inject

class InquirySayadIDAndSeriesSerialChequeViewModel @Inject constructor(
    application: Application,
    private val repository: ChequeConfirmSource
) : BaseViewModel(application) {
    val response: SingleLiveEvent<Resource<SearchChequeResponseEntity>> =
        SingleLiveEvent()
    val request: MutableLiveData<SearchChequeRequestEntity> = MutableLiveData()
    /**
     * Posted as the negation of the active mode's check: isSayadIdValid in Sayad ID mode,
     * areNumbersFilled otherwise.
     */
    val enabled: MutableLiveData<Boolean> = MutableLiveData()
    /** Set when the screen is done (its result dialog was closed): the fragment then finishes its activity. */
    val finishEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        // The form starts in Sayad ID mode; with no request yet, currentRequest creates a fresh
        // entity here.
        onSayadIdChecked(checked = true)
    }

    fun onSeriesNumberChanged(seriesNumber: String) {
        try {
            // If request has no value yet, the new entity is stored only after postValue reaches
            // the main thread, so the check below still reads the old, null value.
            val req = currentRequest()
            req.seriesNumber = seriesNumber

            val series = req.seriesNumber ?: ""
            val serial = req.serialNumber ?: ""
            // For example, series "12" with no serial gives "12/", and both empty give null.
            req.chequeNumber = combine(series, serial)
            request.postValue(req)
            enabled.postValue(!areNumbersFilled())
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            ErrorLogger.log()
        }
    }

    fun onSayadIdChecked(checked: Boolean) {
        try {
            val req = currentRequest()

            req.isCheckedSayadId = checked
            request.postValue(req)
            if (checked) {
                enabled.postValue(!isSayadIdValid())
            } else if (!checked) {
                enabled.postValue(!areNumbersFilled())
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            ErrorLogger.log()
        }
    }

    fun currentRequest(): SearchChequeRequestEntity {
        // Returns the live object itself, so callers edit it in place; a fresh entity is kept only
        // once posted.
        return request.value ?: SearchChequeRequestEntity()
    }

    fun isSayadIdValid(): Boolean {
        val sayadId = request.value?.sayadSerialNumber

        // Only the length is checked: exactly 16 characters, of any kind.
        return !sayadId.isNullOrEmpty() && sayadId.length == 16
    }

    fun areNumbersFilled(): Boolean {
        // A missing request counts as not filled.
        return !request.value?.seriesNumber.isNullOrEmpty() && !request.value?.serialNumber.isNullOrEmpty()
    }

    // Joins both parts as "series/serial"; null when both are empty.
    fun combine(seriesNumber: String, serialNumber: String): String? {
        try {
            if (serialNumber.isEmpty() && seriesNumber.isEmpty()) {
                return null
            }
            return "$seriesNumber/$serialNumber"
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            ErrorLogger.log()
            return null
        }
    }

    /**
     * For its caller, the form's copy (mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment):
     * the inquiry of the current request with only the chosen identifier (the other nulled), as the built form sends it; the
     * answer comes in response.
     */
    fun inquiry() {
        // copy leaves the live request untouched, so switching modes later still has both
        // identifiers.
        val chosen = if (request.value?.isCheckedSayadId == true) currentRequest().copy(chequeNumber = null)
        else currentRequest().copy(sayadSerialNumber = null)
        launchApi(response) { searchCheque(chosen) }
    }

    suspend fun searchCheque(body: SearchChequeRequestEntity) {
        // Headers are fetched on every call; postResponse delivers the service result into
        // response.
        postResponse(response, repository.service.searchChequeService(repository.headers(), body))
    }
}
