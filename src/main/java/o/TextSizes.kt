package o

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text sizes of the app's Compose descriptions and pickers, with the members that they use.
 */
object TextSizes {
    fun defaultSize(): TextUnit = 14.sp

    fun medium(): TextUnit = 16.sp

    fun large(): TextUnit = 20.sp
}
