/*
 * Holds the state shared by the Sayad ID cheque inquiry classes. It keeps the header holder, the
 * LiveData that receives LOADING, SUCCESS and ERROR results, a reusable response object, and the
 * job that is cancelled when the model is cleared.
 */
package mobile.banking.viewmodel.modelView

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import mob.banking.android.R
import mobile.banking.rest.entity.sayyad.ChequeSayadIdInquiryResponseModel
import o.BaseServiceHolder
import support.BaseViewModel
import support.Resource

class ChequeBySayadIdViewModel(application: Application) : BaseViewModel(application) {


    internal val holder = BaseServiceHolder()
    val inquiryResult = MutableLiveData<Resource<ChequeSayadIdInquiryResponseModel>>()
    /**
     * Every error path sets only errorMessage on this one instance and then posts it, so a later
     * error overwrites the message an earlier post carried.
     */
    internal var response = ChequeSayadIdInquiryResponseModel()

    var job: Job? = null

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    internal fun internetErrorMessage(): String {
        val message =
            getApplication<Application>().getString(R.string.alert_Internet1)
        return message
    }
}
