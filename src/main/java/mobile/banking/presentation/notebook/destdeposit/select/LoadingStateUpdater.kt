/*
 * Sets the own-deposit flag; turning it off also reloads destinations and switches to the others
 * tab, index 1.
 */
package mobile.banking.presentation.notebook.destdeposit.select

import core.DestDepositAction

suspend fun updateSelection(model: DestDepositSelectViewModel, value: Boolean) {
    model.ownDepositFlagStateOf().value = value

    if (!value) {
        model.handleAction(DestDepositAction.LoadDestinations)
        model.selectedTabState.value = 1
    }
}
