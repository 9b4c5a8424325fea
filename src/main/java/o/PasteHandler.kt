package o

import android.util.Log
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

/**
 * Handler for input text change.
 *
 * If the [newPage] passed in looks like a paste action, it fills the boxes
 * with parts of the clipboard text.
 *
 * Otherwise it updates the current box with the new input.
 */
internal class PasteHandler(
        private val onValueChange: (List<TextFieldValue>) -> Unit,
        private val values: Ref.ObjectRef<MutableList<TextFieldValue>>,
        private val index: Int,
        private val clipboardManager: ClipboardManager,
        private val focusManager: FocusManager
) : (TextFieldValue) -> Unit {
    override fun invoke(newPage: TextFieldValue) {
        // Input with a non-empty selection is not applied; the current values are reported again.
        if (newPage.selection.min != newPage.selection.max) {
            onValueChange(values.element)
            return
        }

        // A null result from stripSpacing becomes an empty string.
        val newValue: TextFieldValue =
                newPage.copy(text = newPage.text.stripSpacing() ?: "")

        val newText: String = newValue.text
        val currentText: String = values.element[index].text

        Log.e("mbn", "Check Paste newValue length ${newText.length}")
        Log.e("mbn", "Check Paste  currentValue length ${currentText.length}")

        //check paste action
        if (newText.isMultiCharPaste(currentText)) {

            // A null clipboard leaves every box empty.
            val parsedClipboardTextWithoutHyphen =
                    clipboardManager.getText()?.text.stripSpacing()

            // A paste clears all four boxes first; each four characters of the clipboard fill one
            // box, characters after the sixteenth are dropped, and unfilled boxes stay empty.
            val distributedOtpList = MutableList(4) { TextFieldValue() }
            values.element = distributedOtpList

            // Distributing the string amongst the OTP boxes.
            parsedClipboardTextWithoutHyphen?.let { cleanPage ->

                cleanPage.chunked(4).take(4).forEachIndexed { index, stringPage ->
                    distributedOtpList[index] =
                            TextFieldValue(text = stringPage, selection = TextRange(stringPage.length))
                    moveFocusForward(focusManager, index)
                }
            }

            onValueChange(values.element)
        } else {

            // Text of up to four characters is stored only when it changed, and four characters
            // move focus forward.
            if (newValue.text.length <= 4 && newValue.text != values.element[index].text) {
                values.element[index] = newValue
                if (newValue.text.length == 4) {
                    moveFocusForward(focusManager, index)
                } else if (newValue.text.isEmpty() && index > 0) {
                    // Clearing a box moves focus back only when the previous box is full.
                    if (values.element[index - 1].text.length == 4) {
                        focusManager.moveFocus(FocusDirection.Left)
                    }
                }
                onValueChange(values.element)
            }
            // Text longer than four characters is not stored here; focus moves on instead.
            if (newValue.text.length > 4) {
                moveFocusForward(focusManager, index)
            } else {
                // Otherwise, simply replacing the value at position.
                values.element[index] = newValue
                onValueChange(values.element)
            }
        }
    }

    /**
     * Tries to distinguish between a potential multi-character paste action from a single character
     * update.
     */
    private fun String.isMultiCharPaste(currentString: String): Boolean {
        // Empty or single-character text is never a paste.
        if (length < 2) {
            return false
        }

        // Text contained in the current text is a paste only if it is two or more characters
        // shorter, e.g. "12" against "1234" gives 2.
        if (currentString.contains(this, ignoreCase = false)) {
            return currentString.length - this.length > 1
        } else if (endsWith(currentString, ignoreCase = false)) {
            // Text ending with the current text is a paste only if two or more characters were
            // added in front, e.g. "1234" after "34".
            return this.length - currentString.length > 1
        } else if (length == currentString.length + 1) {

            // If newString is a superset of currentString with one extra character,
            // currentString should be a subset of newString with one character removed.
            val minLength = minOf(currentString.length, length)
            // One character added: the character at the first differing position (the last one when
            // none differs) is removed, e.g. "1234" against "124" gives "124", so this is not a paste.
            val startIndex = (0 until minLength).firstOrNull { currentString[it] != this[it] }
            val outString = if (startIndex != null) this.removeRange(startIndex, startIndex + 1) else dropLast(1)
            return outString != currentString
        } else if (length == currentString.length - 1) {
            // Puts the missing character back at the first differing position and compares.
            val minLength = minOf(currentString.length, length)
            // One character removed: it is put back at the first differing position, e.g. "124"
            // against "1234" rebuilds "1234", so this is not a paste.
            val startIndex = (0 until minLength).firstOrNull { this[it] != currentString[it] }
            val outString = if (startIndex != null) {
                substring(0, startIndex) + currentString[startIndex] + substring(startIndex)
            } else {
                this
            }
            return outString != currentString
        }
        // Any other length change counts as a paste.
        return true
    }
}
