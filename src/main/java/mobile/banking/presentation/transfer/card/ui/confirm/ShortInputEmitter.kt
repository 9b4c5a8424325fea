package mobile.banking.presentation.transfer.card.ui.confirm

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Forwards the value entered in the text field to the view model's CVV2 state flow,
 * ignoring inputs longer than four characters.
 */
class ShortInputEmitter(
    private val value: TextFieldValue,
    private val model: CardTransferConfirmViewModel
) {

    /**
     * Exactly four characters is still emitted. Longer input leaves cvv2 at its previous value.
     */
    suspend operator fun invoke() {
        if (value.text.length <= 4) {
            model.cvv2.emit(value)
        }
    }
}
