package o

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Number of boxes of the four-digit-group input that ImeDoneHandler and PasteHandler serve. */
internal const val OTP_BOX_COUNT = 4

/**
 * Moves focus from the box at [index] to the next one (for its callers, ImeDoneHandler and
 * PasteHandler); the last box keeps its focus.
 */
internal fun moveFocusForward(focusManager: FocusManager, index: Int) {
    if (index < OTP_BOX_COUNT - 1) {
        focusManager.moveFocus(FocusDirection.Right)
    }
}

/**
 * The text without spaces and hyphens (so "1234-5678" gives "12345678"), as a paste fills the
 * boxes four characters each; line breaks stay. Null stays null.
 */
internal fun String?.stripSpacing(): String? = this?.replace(" ", "")?.replace("-", "")
