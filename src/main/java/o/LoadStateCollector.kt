/*
 * Turns the list adapter's load states into feedback in the fragment. The append state drives an
 * error toast through the view model's signal and its isErrorShown flag. The refresh state picks
 * which view the fragment shows, using the adapter's item count when loading ends. Only source
 * states are read, not mediator states.
 */
package o

import android.app.Application
import kotlinx.coroutines.flow.FlowCollector
import mob.banking.android.R
import common.ErrorLogger
import support.ViewState as UiState

class LoadStateCollector(private val fragment: DigitalChequeSatchelListFragment) : FlowCollector<androidx.paging.CombinedLoadStates> {
    override suspend fun emit(value: androidx.paging.CombinedLoadStates) {
        // Append state: the error toast is posted once until loading goes on again
        when (value.source.append) {
            is androidx.paging.LoadState.Loading -> {
                ErrorLogger.log()
                fragment.viewModel.isErrorShown = false
            }

            is androidx.paging.LoadState.NotLoading -> {
                ErrorLogger.log()
                fragment.viewModel.isErrorShown = false
            }

            is androidx.paging.LoadState.Error -> {
                ErrorLogger.log()
                // For example, append states Error, Error, Loading, Error post the toast twice:
                // the second Error sees the flag already set, and Loading clears it.
                if (!fragment.viewModel.isErrorShown) {
                    fragment.viewModel.signal
                        .postValue(
                            fragment.viewModel
                                .getApplication<Application>()
                                .getString(R.string.digital_cheque_cashing_satchel_toast_error)
                        )
                    fragment.viewModel.isErrorShown = true
                }
            }
        }

        when (value.source.refresh) {
            is androidx.paging.LoadState.Loading -> {
                ErrorLogger.log()
                fragment.showState(UiState.Loading)
            }

            is androidx.paging.LoadState.NotLoading -> {
                ErrorLogger.log()
                // A refresh that finishes with no items shows the empty view. Any loaded item
                // shows the list.
                if (fragment.adapter.itemCount == 0) {
                    fragment.showState(UiState.Empty)
                } else {
                    fragment.showState(UiState.Success)
                }
            }

            is androidx.paging.LoadState.Error -> {
                ErrorLogger.log()
                fragment.showState(UiState.Error)
            }
        }
    }
}
