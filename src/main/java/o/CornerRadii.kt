package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radii of the app's Compose inputs, with the members that they use (JCCardNumberLayout).
 */
object CornerRadii {
    val input: Dp = 8.dp
}
