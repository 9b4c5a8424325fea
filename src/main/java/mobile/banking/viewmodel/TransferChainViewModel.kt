package mobile.banking.viewmodel

import android.app.Application
import mobile.banking.rest.entity.TransferChainRequestEntity
import mobile.banking.rest.entity.TransferChainResponseEntity
import androidx.lifecycle.MutableLiveData as AppLiveData
import common.BaseViewModel
import javax.inject.Inject as InjectConstructor
import support.Resource
import o.TransferChainHolder

class TransferChainViewModel @InjectConstructor()  internal constructor(
    application: Application,
    private val holder: TransferChainHolder
) :
    BaseViewModel(application) {

    var result: AppLiveData<Resource<TransferChainResponseEntity>> = AppLiveData()
    var requestNumber: String = ""
    var requestType: String = ""
    /**
     * Suspends, so the caller's scope owns cancellation; the response is routed into result by
     * handleResponse.
     */
    suspend fun loadTransferChain(requestEntity: TransferChainRequestEntity) {
        val response =
            holder.transferChainApiService.getTransferChain(holder.token(), requestEntity)
        handleResponse(result, response)
    }

    /**
     * Asks the bank for the transfer chain of the cheque [requestNumber] (its Sayad id) of type [requestType]:
     * result gets LOADING, then the bank's answer.
     */
    fun inquiryTransferChain() {
        launchApi(result) { loadTransferChain(TransferChainRequestEntity(requestNumber, requestType)) }
    }

}
