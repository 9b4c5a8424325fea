/*
 * Reads stored digital transaction records through the injected config's repository and publishes
 * them as LiveData. Each public method launches its own IO coroutine and reports with postValue,
 * so callers return at once and observers see the value later. Both delete methods delete first,
 * then start the list reload and the hasReports check, both keyed by config.label.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.DigitalTransaction
import retrofit2.HttpException
import o.NoOpLogger
import o.ExceptionLogHandler
import o.PointerDirectionState

class DigitalReportViewModel @Inject constructor(
    application: Application,
    private val config: PointerDirectionState
) : AndroidViewModel(application) {

    /**
     * Gets a new list on each successful load, and an empty list when nothing is found or a
     * timeout, connection or HTTP error occurs.
     */
    var reports = MutableLiveData<ArrayList<DigitalTransaction>>()
    /**
     * Shared by checkHasReports and checkUnread, so whichever finishes last decides the value;
     * both post false on any exception.
     */
    var hasReports = MutableLiveData<Boolean>()

    fun fetchReports() {
        viewModelScope.launch(ExceptionLogHandler() + Dispatchers.IO) {
            try {
                val fetchedReports: ArrayList<DigitalTransaction> =
                    ArrayList(config.repository.findAll(config.label))
                if (fetchedReports.isNotEmpty()) {
                    reports.postValue(fetchedReports)
                } else {
                    val emptyList = arrayListOf<DigitalTransaction>()
                    reports.postValue(emptyList)
                }
            } catch (e: Exception) {
                // A cancelled coroutine skips the post; exceptions of other types post nothing,
                // leaving the previous list in place.
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        when (e) {
                            is SocketTimeoutException,
                            is ConnectException,
                            is HttpException -> {
                                // handle network and client errors
                                reports.postValue(arrayListOf())
                            }
                        }
                    }
                }
                e.message
                NoOpLogger.log()
            }
        }
    }

    fun checkHasReports(accountId: Long) {
        viewModelScope.launch(ExceptionLogHandler() + Dispatchers.IO) {
            try {
                // Keyed by the account id as a string rather than config.label; a count of 3 posts
                // true, 0 posts false.
                val count = config.repository.findAll(accountId.toString()).size
                hasReports.postValue(count > 0)
            } catch (e: Exception) {
                hasReports.postValue(false)
                e.message
                NoOpLogger.log()
            }
        }
    }

    fun checkUnread() {
        viewModelScope.launch(ExceptionLogHandler() + Dispatchers.IO) {
            try {
                val count = config.repository.findAll(config.label).size
                hasReports.postValue(count > 0)
            } catch (e: Exception) {
                hasReports.postValue(false)
                e.message
                NoOpLogger.log()
            }
        }
    }

    /** Deletes all of the user's digital transfer records, then reloads the list and whether any is left (the list screen's delete-all, LoadReportsBlock). */
    suspend fun deleteAllReports() {
        config.repository.delete(config.label)
        // These launch their own coroutines without waiting, so the delete method returns before
        // the reload lands.
        fetchReports()
        checkUnread()
    }

    /** Deletes one record by its id, then reloads the list and whether any is left (the list screen's row delete, LoadReportAtBlock). */
    suspend fun deleteReport(id: Long) {
        config.repository.deleteById(id)
        fetchReports()
        checkUnread()
    }
}
