/*
 * Emits a new expire-year value into the view model's expireYear flow, which feeds the expiry
 * collector.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import androidx.compose.ui.text.input.TextFieldValue

class ValueEmitter(
    private val model: CardTransferConfirmViewModel,
    private val value: TextFieldValue
) {
    suspend fun invoke() {
        model.expireYear.emit(value)
    }
}
