/*
 * Loads one DigitalTransaction in the background, either by numeric id or by string key, and
 * publishes it through liveData. Both loaders look it up in the injected PointerDirectionState's
 * repository, passing its label. Any exception is caught and logged, so liveData keeps its
 * previous value.
 */
package mobile.banking.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import o.BaseViewModel
import o.ExceptionLogHandler
import o.DigitalTransaction
import common.ErrorLogger
import javax.inject.Inject
import o.PointerDirectionState

class ReportDetailsViewModel @Inject constructor(
    application: Application,
    private val repository: PointerDirectionState
) : BaseViewModel(application) {

    @JvmField
    var liveData: MutableLiveData<DigitalTransaction?> = MutableLiveData()

    fun loadDetailsById(id: Long) {
        viewModelScope.launch(Dispatchers.IO + ExceptionLogHandler()) {
            try {
                // postValue is needed because this runs on an IO thread. The found transaction may
                // be null, and that null is posted as-is.
                liveData.postValue(repository.repository.find(id, repository.label))
            } catch (e: Exception) {
                e.message
                ErrorLogger.log()
            }
        }
    }

    fun loadDetailsByKey(key: String) {
        viewModelScope.launch(Dispatchers.IO + ExceptionLogHandler()) {
            try {
                // Unlike find, this lookup takes the label first and the key second.
                liveData.postValue(repository.repository.findBySayadId(repository.label, key))
            } catch (e: Exception) {
                e.message
                ErrorLogger.log()
            }
        }
    }
}
