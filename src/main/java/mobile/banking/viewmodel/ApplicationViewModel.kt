package mobile.banking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.data.common.model.ErrorResponseDomainEntity
import mobile.banking.rest.entity.DepositListResponseModel
import o.ApiResponse
import support.Resource

class ApplicationViewModel : ViewModel() {
    private fun loadDeposits(response: ApiResponse<DepositListResponseModel>) {
        val body = response.body()
        // A failed response or a null body is dropped without any update.
        if (response.isSuccessful && body != null) {
            viewModelScope.launch {
                updateResult(response)
            }
        }
    }

    fun refreshDeposit(depositNumber: String) {
        viewModelScope.launch {
            val depositNumbers = ArrayList<String>()
            // A single deposit is wrapped in a one-item list to reuse the batch refresh.
            depositNumbers.add(depositNumber)
            refreshDeposits(depositNumbers)
        }
    }

    fun collectDeposits(onComplete: (() -> Unit)?) {
        viewModelScope.launch {
            // The fetcher is only collected once it has been set.
            if (::fetcher.isInitialized) {
                fetcher.fetchDeposits()
            }
        }.invokeOnCompletion {
            // Runs on any completion, including cancellation or failure, and also when the fetcher
            // was never set, so the callback always fires.
            onComplete?.invoke()
        }
    }

    fun request() {
        coroutineScope.launch {
            try {
                // Reload only after a successful state and while no load is running.
                val currentState = stateLiveData.value
                if (currentState?.status != Resource.Status.SUCCESS || resultLiveData.value?.status == Resource.Status.LOADING) return@launch

                stateLiveData.postValue(
                    Resource(Resource.Status.LOADING, null, null)
                )
                resultLiveData.postValue(
                    Resource(Resource.Status.LOADING, null, null)
                )

                val response = withContext(Dispatchers.IO) {
                    dataManager.getDepositList()
                }
                if (response.isSuccessful) {
                    val body = response.body()!!
                    resultLiveData.postValue(
                        Resource(Resource.Status.SUCCESS, body, null)
                    )
                    handleResult(response, true)
                } else {
                    val error: ErrorResponseDomainEntity = parseErrorResponse(response)
                    resultLiveData.postValue(
                        Resource(Resource.Status.ERROR, null, error.message.toString())
                    )
                    // Restores the state captured before LOADING was posted, so a failed reload
                    // leaves it at SUCCESS and the guard above lets the next request through.
                    stateLiveData.postValue(currentState)
                }
            } catch (unknownError: Exception) {
                // Any exception, including one from the IO call, is reported with the generic
                // retry message rather than its own text.
                resultLiveData.postValue(
                    Resource(
                        Resource.Status.ERROR,
                        null,
                        context.getString(R.string.general_error_try_again_message)
                    )
                )
                unknownError.message
            }
        }
    }
}
