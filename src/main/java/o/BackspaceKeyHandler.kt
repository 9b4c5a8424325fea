/*
 * Consumes Backspace key events when the box at index holds no text, moving focus one box left
 * unless it is the first box, which has no box to its left.
 */
package o

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

/**
 * Handler for the Backspace key on an empty box.
 */
internal class BackspaceKeyHandler(
        private val values: Ref.ObjectRef<MutableList<TextFieldValue>>,
        private val index: Int,
        private val focusManager: FocusManager
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Returning false for any other key, or for Backspace on a non-empty box, leaves the event
        // to the text field's normal handling.
        return if (event.key == Key.Backspace && values.element[index].text.isEmpty()) {
            if (index > 0) {
                focusManager.moveFocus(FocusDirection.Left)
            }
            true
        } else {
            false
        }
    }
}
