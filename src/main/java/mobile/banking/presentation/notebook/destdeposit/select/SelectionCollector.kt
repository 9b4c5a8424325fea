/*
 * Handles the saved refresh flag: on true it reloads destinations and resets the flag to false, so
 * a later true reloads again; false does nothing.
 */
package mobile.banking.presentation.notebook.destdeposit.select

import kotlinx.coroutines.flow.FlowCollector

import core.DestDepositAction

internal class SelectionCollector(
    private val model: DestDepositSelectViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            model.handleAction(DestDepositAction.LoadDestinations)
            model.savedState["REFRESH_LIST_KEY"] = false
        }
    }
}
