package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the app's Compose bottom sheets, with the members that they use.
 */
object Spacing {
    val labelBottom: Dp = 4.dp
    val labelPadding: Dp = 4.dp
    val sectionSpacing: Dp = 16.dp

    fun horizontal(): Dp = 16.dp

    fun horizontalPadding(): Dp = 16.dp

    fun vertical(): Dp = 12.dp

    fun top(): Dp = 8.dp

    fun bottom(): Dp = 16.dp
}
