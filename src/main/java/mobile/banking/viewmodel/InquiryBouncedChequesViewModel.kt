/*
 * Loads the bounced-cheque list for the repository's token and publishes it through bouncedCheques
 * by handing that LiveData and a request block to the inherited launchApi; the block passes the
 * raw response to handleResponse.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mobile.banking.rest.entity.BouncedChequesResponseEntity
import o.HorizontalPointerSlopHandler
import support.BaseViewModel
import javax.inject.Inject
import o.NoOpLogger
import support.Resource

class InquiryBouncedChequesViewModel @Inject constructor(
    private val repository: HorizontalPointerSlopHandler,
    application: Application
) : BaseViewModel(application) {

    var isDataLoaded = false
    var bouncedCheques = MutableLiveData<Resource<BouncedChequesResponseEntity>>()

    fun loadBouncedCheques() {
        // This try guards the launchApi call itself. Failures are logged and nothing is posted to
        // bouncedCheques.
        try {
            launchApi(bouncedCheques) {

                // The token is fetched on each call, so every load uses the repository's current
                // token.
                var mReturnStatus = repository.inquiryBouncedChequesApiService.getBouncedChequesList(repository.token())

                handleResponse(bouncedCheques, mReturnStatus)
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
            NoOpLogger.log()
        }
    }


}
