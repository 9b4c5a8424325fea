package o

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text sizes of the app's Compose screens, with the members that the screens use.
 */
object FontSizes {
    val input: TextUnit = 14.sp
    val label: TextUnit = 12.sp
    val separator: TextUnit = 14.sp

    fun defaultSize(): TextUnit = 14.sp

    fun size(): TextUnit = 14.sp

    fun toolbarTitle(): TextUnit = 16.sp
}
