package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radii of the app's Compose list items, written from the members that they use.
 */
object Corners {
    fun itemRadius(): Dp = 8.dp

    /** The card of a bottom sheet (SelectTimeBottomSheetScreen). */
    fun radius(): Dp = 8.dp

    /** The border of a form field (SatchelDateAndDescription). */
    val field: Dp = 8.dp
    val cardRadius: Dp = 8.dp
    val card: Dp = 8.dp
}
