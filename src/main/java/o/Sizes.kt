package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the app's Compose input rows, with the members that they use (JCCardNumberLayout).
 */
object Sizes {
    /** The icon at a field's end (the Diba inquiry's scan icon). */
    val iconWidth: Dp = 24.dp
    val iconHeight: Dp = 24.dp
    val inputHeight: Dp = 48.dp
    val borderWidth: Dp = 1.dp
    val icon: Dp = 24.dp
    val border: Dp = 1.dp
}
