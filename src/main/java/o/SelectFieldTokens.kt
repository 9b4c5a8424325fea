package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Colours, sizes and text size of the Compose select field (o/JCSelectField.kt), with the
 * members that it uses.
 */
object SelectFieldColors {
    fun surface(): Color = Color.White

    fun labelColor(): Color = Color(0xFF616161)

    fun border(): Color = Color(0xFFBDBDBD)

    fun pressed(): Color = Color(0x1F000000)
}

object SelectFieldDimens {
    fun corner(): Dp = 8.dp

    fun labelBottom(): Dp = 4.dp

    fun textStart(): Dp = 8.dp

    fun textEnd(): Dp = 12.dp

    fun iconVerticalPadding(): Dp = 4.dp
}

object SelectFieldSizes {
    fun borderWidth(): Dp = 1.dp

    fun dividerHeight(): Dp = 24.dp
}

object SelectFieldTypes {
    fun textSize(): TextUnit = 14.sp
}
