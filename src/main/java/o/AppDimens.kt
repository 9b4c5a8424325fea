package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the app's Compose widgets, with the members that the widgets use.
 */
object AppDimens {
    val cornerRadius: Dp = 8.dp
    val expandableTextWidth: Dp = 200.dp

    fun loadingIndicatorSize(): Dp = 24.dp

    fun loadingIndicatorStroke(): Dp = 2.dp
}
