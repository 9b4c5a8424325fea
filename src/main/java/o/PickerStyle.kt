package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Colors, shapes, sizes and items of the two-column time picker (o/TimePicker.kt), for its
 * callers.
 */

object PickerColors {
    /** The strip behind the selected row of both columns. */
    fun selectionBackground(): Color = Color(0xFFEEEEEE)
}

object PickerShapes {
    fun cornerRadius(): Dp = 8.dp
}

object PickerSizes {
    /** Height of one row of a column, and of the selection strip that lies behind the middle row. */
    fun selectionHeight(): Dp = 40.dp
}

object PickerItems {
    /** The hours of a day, two digits each: "00" to "23". */
    fun firstColumnItems(): List<String> = (0..23).map { "%02d".format(it) }

    /** The minutes of an hour, two digits each: "00" to "59". */
    fun secondColumnItems(): List<String> = (0..59).map { "%02d".format(it) }
}

object TimeColors {
    /** Color of the chosen time in the sheet's header. */
    fun defaultColor(): Color = Color(0xFF0D47A1)
}
