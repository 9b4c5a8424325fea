package o

import androidx.compose.ui.text.input.TextFieldValue

/**
 * For its caller (mobile.banking.compose.screens.diba.ui.DibaViewModel, Java, which
 * cannot call TextFieldValue's constructors or read its selection, both over an inline class): an empty field
 * value, and the field value with its text replaced and the selection that the field reported kept.
 */
object TextFieldValues {
    @JvmStatic
    fun empty(): TextFieldValue = TextFieldValue()

    @JvmStatic
    fun withText(value: TextFieldValue, text: String): TextFieldValue = TextFieldValue(text, value.selection)
}
