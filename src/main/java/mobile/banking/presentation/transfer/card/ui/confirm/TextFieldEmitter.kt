/*
 * Emits the typed PIN2 field value into the view model's pin2 flow, which feeds the request.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldEmitter(
    private val model: CardTransferConfirmViewModel,
    private val value: TextFieldValue
) {
    suspend fun invoke() {
        model.pin2.emit(value)
    }
}
