/*
 * Extracts a text field's plain text; joinFieldValues uses it as its join transform.
 */
package mobile.banking.presentation.notebook.destdeposit.select

import androidx.compose.ui.text.input.TextFieldValue

internal object TextToCharSequence : (TextFieldValue) -> CharSequence {
    override fun invoke(value: TextFieldValue): CharSequence {
        return value.text
    }
}
