/*
 * Maps the view model's current state, or its initial state when that is null, to a list UI state;
 * any state besides Loading, Empty and Error becomes Success.
 */
package mobile.banking.presentation.notebook.destdeposit.select

import core.DestDepositSelectState
import core.ListUiState

internal fun mapToState(
    model: DestDepositSelectViewModel
): ListUiState {
    val status = model.stateFlow().value ?: model.initialState()
    val mappedState = when (status) {
        DestDepositSelectState.Loading -> ListUiState.Loading
        DestDepositSelectState.Empty -> ListUiState.Empty
        DestDepositSelectState.Error -> ListUiState.Error
        else -> ListUiState.Success
    }
    return mappedState
}
