package o

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text sizes of the app's title and expandable texts, with the members that they use.
 */
object AppTextSizes {
    val title: TextUnit = 15.sp
    val dotLineSize: TextUnit = 14.sp
}
