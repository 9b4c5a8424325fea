/*
 * Calls moveFocusForward with the focus manager and this box's index whenever the keyboard's IME
 * action fires.
 */
package o

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * Handler for the keyboard's IME action.
 */
internal class ImeDoneHandler(
        private val focusManager: FocusManager,
        private val index: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        moveFocusForward(focusManager, index)
    }
}
