package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the app's Compose input rows, with the members that they use (JCCardNumberLayout).
 */
object Sizes {
    val inputHeight: Dp = 48.dp
    val borderWidth: Dp = 1.dp
}
