/*
 * Wraps a TextFieldValue lambda in a class whose invoke passes each value unchanged to it.
 */
package o

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueCallback(private val onValueChange: (TextFieldValue) -> Unit) :
    (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        onValueChange(value)
    }
}
