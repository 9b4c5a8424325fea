/*
 * Holds shared LiveData state for Sayad report screens and runs each repository call for the
 * report type Model on the IO dispatcher inside viewModelScope. Because the work runs off the main
 * thread, results are delivered with postValue: fetched lists go to models, single deletes to
 * countResult, batch deletes to idsResult and verification to loading. loadReport, deleteItem,
 * deleteItems and checkReport each start their own coroutine, so their results are not ordered
 * against one another.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData as AppLiveData
import o.NoOpLogger
import common.ReportRepository
import support.Resource
import mob.banking.android.R

/**
 * Subclasses fix Model and supply the repository that fetches, deletes and verifies that report
 * type.
 */
abstract class SayadBaseReportViewModel<Model>(application: Application, private val repository: ReportRepository<Model>) :
    SayadViewModel(application) {

    val models: MutableLiveData<List<Model>> = AppLiveData()
    val idsResult: MutableLiveData<Resource<List<Int>>> = AppLiveData()

    val loading: MutableLiveData<Boolean> = AppLiveData()
    val progressVisible: MutableLiveData<Boolean> = AppLiveData()
    val countResult: MutableLiveData<Resource<Int>> = AppLiveData()

    /** The list screen's state while the reports load (BaseSayadReportListActivity). */
    val loadingState: MutableLiveData<support.ViewState> = AppLiveData()
    /** The list screen's state while the reports are deleted. */
    val deleteState: MutableLiveData<support.ViewState> = AppLiveData()
    /** A service's error text for the list screen. */
    val restError: MutableLiveData<String> = AppLiveData()
    /** The error text of a failed delete. */
    val deleteErrorMessage: MutableLiveData<String> = AppLiveData()
    /** The text of a done delete. */
    val deleteMessage: MutableLiveData<String> = AppLiveData()

    fun loadReport(key: String) {
        try {
            viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                loadingState.postValue(support.ViewState.Loading)
                models.postValue(repository.fetchReport(key))
            }
        } catch (e: Exception) {
            errorMessage.postValue(e.message)
        }
    }

    fun deleteItem(id: Int) {
        try {
            viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                // Any positive count from deleteReport counts as success. Zero or less posts an
                // ERROR Resource with the same id and the localized clear-error text, so an
                // observer can tell which item failed.
                if (repository.deleteReport(id) > 0) {
                    countResult.postValue(Resource(Resource.Status.SUCCESS, id, null))
                } else {
                    countResult.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            id,
                            getApplication<Application>().getString(R.string.report_clear_error_message)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            NoOpLogger.reportError(this.javaClass.kotlin.simpleName, e.message)
        }
    }

    fun deleteItems(ids: List<Int>) {
            viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                // This uses the same rule as deleteItem, applied to the whole batch. For example,
                // if three ids are passed and deleteReports returns 1, then 1 > 0 and SUCCESS is
                // posted with all three ids.
                if (repository.deleteReports(ids) > 0) {
                    idsResult.postValue(Resource(Resource.Status.SUCCESS, ids, null))
                } else {
                    idsResult.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            ids,
                            getApplication<Application>().getString(R.string.report_clear_error_message)
                        )
                    )
                }
            }
    }

    fun checkReport(key: String) {
        try {
            viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                // loading is only ever set to true here. A count of zero or less posts nothing at
                // all.
                if (repository.verifyReport(key) > 0) {
                    loading.postValue(true)
                }
            }
        } catch (e: Exception) {
            loading.postValue(true)
            NoOpLogger.reportError(this.javaClass.kotlin.simpleName, e.message)
        }
    }

    final override fun performAction() {
        TODO("Not yet implemented")
    }
}
