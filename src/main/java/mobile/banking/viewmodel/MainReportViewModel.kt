/*
 * Runs a named report job in the background and reports only whether it finished. loadReport calls
 * awaitHorizontalDrag on the injected service on the IO dispatcher. It posts true to
 * resultLiveData when that call returns, or false if it throws. The service's customerChequeDao is
 * also exposed directly as a field.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.BaseViewModel
import javax.inject.Inject
import o.NoOpLogger
import o.HorizontalDragAwaiter
import o.CustomerChequeDao
import common.SingleLiveEvent

class MainReportViewModel @Inject constructor(
    application: Application,
    private val reportService: HorizontalDragAwaiter
): BaseViewModel(application) {

    /**
     * Each loadReport call posts one value. Because the catch takes any Exception, a cancelled job
     * that throws also posts false.
     */
    @JvmField
    val resultLiveData = SingleLiveEvent<Boolean>()

    /** The digital transfer records' table (ReportMainActivity counts the customer's rows before opening their list). */
    @JvmField
    val digitalDataAccess: CustomerChequeDao = reportService.customerChequeDao

    fun loadReport(name: String) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                // Suspends until the service returns; any result it produces is dropped and only
                // success or failure is reported.
                reportService.awaitHorizontalDrag(name)
                resultLiveData.postValue(true)
            } catch (e: Exception) {
                resultLiveData.postValue(false)
                e.message
                NoOpLogger.log()
            }
        }
    }
}
