package widgets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the shared Compose widgets, with the members that they use.
 */
object AppDimens {
    val imageButtonWidth: Dp = 48.dp
    val imageButtonHeight: Dp = 48.dp
    val emptyImageWidth: Dp = 160.dp
    val emptyImageHeight: Dp = 160.dp
}
