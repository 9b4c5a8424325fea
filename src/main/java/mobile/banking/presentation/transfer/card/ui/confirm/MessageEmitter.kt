/*
 * Wraps a received PIN string in a TextFieldValue and emits it as the view model's pin2 value.
 */
package mobile.banking.presentation.transfer.card.ui.confirm

import androidx.compose.ui.text.input.TextFieldValue

internal class MessageEmitter(
    private val model: CardTransferConfirmViewModel,
    private val text: String
) {
    suspend fun invoke() {
        model.pin2.emit(TextFieldValue(text))
    }
}
