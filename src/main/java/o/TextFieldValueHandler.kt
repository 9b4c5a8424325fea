/*
 * Class form of a TextFieldValue listener; invoke hands each value straight to the wrapped lambda.
 */
package o

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueHandler(private val onValueChange: (TextFieldValue) -> Unit) :
    (TextFieldValue) -> Unit {
    override fun invoke(text: TextFieldValue) {
        onValueChange(text)
    }
}
