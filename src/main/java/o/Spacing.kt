package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the app's Compose bottom sheets, written from the members that they use.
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

    // The deposit transfer screens' spacing.
    val topPadding: Dp = 8.dp
    val contentPadding: Dp = 16.dp
    val itemSpace: Dp = 8.dp
    val bottomSpace: Dp = 8.dp
    val iconPadding: Dp = 8.dp
    val normal: Dp = 16.dp
}
