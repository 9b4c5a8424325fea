package o

import androidx.compose.foundation.text.selection.TextSelectionColors

/**
 * The selection handle and highlight colours of the card number fields (JCCardNumberLayout): the
 * app's own selection colours.
 */
object SelectionTheme {
    val colors: TextSelectionColors
        get() = SelectionColorDefaults.selectionColors()
}
