package o

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Colours and sizes of the app's Compose text fields (o/TextField.kt), with the members
 * that they use.
 */
object ColorDefaults {
    fun defaultColor(): Color = Color(0xFF212121)

    fun cursorColor(): Color = Color(0xFF1565C0)
}

object SpacingDefaults {
    fun defaultFontSize(): TextUnit = 14.sp
}

object SelectionColorDefaults {
    fun selectionColors(): TextSelectionColors =
        TextSelectionColors(handleColor = Color(0xFF1565C0), backgroundColor = Color(0x661565C0))
}
