/*
 * Maps any throwable caught by uiState to ListUiState.Error, emitted on the given collector.
 */
package mobile.banking.presentation.notebook.destdeposit.select

import kotlinx.coroutines.flow.FlowCollector

import core.ListUiState

internal suspend fun emitErrorState(
    collector: FlowCollector<ListUiState>,
    throwable: Throwable
) {
    throwable.message
    collector.emit(ListUiState.Error)
}
