/*
 * Runs digital cheque searches. Callers fill searchEntity or pass a search value. Each search
 * method sends the advanced-search call through financialService inside launchApi and posts the
 * reply to searchResult. A failed sayad-number check posts to errorMessage and sends no request.
 * The sayad-number path needs searchEntity to be set first, because the number is read from it
 * when the call is made.
 */
package mobile.banking.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import mob.banking.android.R
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse

import common.BaseViewModel
import common.ChequeMediaType
import common.ChequeStatusType
import o.DepositRequest as DigitalChequeService
import support.Resource
import common.SingleLiveEvent

open class BaseDigitalChequeViewModel(
    application: Application,
    private val financialService: DigitalChequeService
) : BaseViewModel(application) {

    val searchEntity: MutableLiveData<AdvancedDigitalChequeSearchNetworkEntity> = MutableLiveData()
    val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()
    /** The title of the flow's current step (the digital cheque screens show it in their toolbar). */
    @JvmField
    val title: MutableLiveData<String> = MutableLiveData()
    val searchResult: SingleLiveEvent<Resource<AdvancedDigitalChequeSearchNetworkResponse>> = SingleLiveEvent()

    /**
     * Read from searchEntity on each access, so it follows the latest value and is null while
     * searchEntity is empty.
     */
    private val sayadNumber: String?
        get() = searchEntity.value?.sayadNumber

    fun searchBySayadNumber() {
        if (validateSayadNumber(sayadNumber)) {
            launchApi(searchResult) {
                // Only the sayad number is copied into a new entity, so other fields set on
                // searchEntity are not sent.
                val entity = AdvancedDigitalChequeSearchNetworkEntity().apply {
                    sayadNumber = this@BaseDigitalChequeViewModel.sayadNumber
                }
                val response = financialService.apiService.digitalChequeAdvancedSearch(financialService.headers(), entity)
                postResponse(searchResult, response)
            }
        }
    }

    // Searches digital cheques that are in the ready state
    fun searchReadyDigitalCheques(searchValue: String) {
        launchApi(searchResult) {
            // searchValue goes in unchecked as the fourth argument, alongside the Digital medium
            // code, the Ready status code and false.
            val entity = AdvancedDigitalChequeSearchNetworkEntity(
                null, null, null, searchValue, null, null,
                ChequeMediaType.Digital.code, ChequeStatusType.Ready.code, false
            )
            val response = financialService.apiService.digitalChequeAdvancedSearch(financialService.headers(), entity)
            postResponse(searchResult, response)
        }
    }

    /**
     * Stops at the first failing check, posting one message and returning false. Null or empty
     * gives cheque_Alert32. A 15-character value passes the first check but gives cheque_Alert33.
     */
    protected fun validateSayadNumber(value: String?): Boolean {
        if (value.isNullOrEmpty()) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.cheque_Alert32))
            return false
        }
        // A sayad number needs at least 16 characters
        if (value.length < 16) {
            errorMessage.postValue(getApplication<Application>().getString(R.string.cheque_Alert33))
            return false
        }
        return true
    }

}
