/*
 * Emits a new expire-month value into the view model's expireMonth flow, which feeds the expiry
 * collector.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import androidx.compose.ui.text.input.TextFieldValue

class FieldEmitter(
    private val model: CardTransferConfirmViewModel,
    private val value: TextFieldValue
) {
    suspend fun invoke() {
        model.expireMonth.emit(value)
    }
}
