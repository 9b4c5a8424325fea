/*
 * Pushes a dynamic PIN timer state into the view model's timer flow, first sending the dynamic PIN
 * request when the state is Requested.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import support.DynamicPinTimerState

internal class AnnotationsEmitter(
    private val annotations: DynamicPinTimerState,
    private val model: CardTransferConfirmViewModel
) {
    suspend fun invoke() {
        if (annotations == DynamicPinTimerState.Requested) {
            model.requestDynamicPin()
        }
        model.dynamicPinTimer.emit(annotations)
    }
}
