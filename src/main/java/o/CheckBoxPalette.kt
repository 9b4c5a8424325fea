package o

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's Compose check box, with the members that it uses.
 */
object CheckBoxPalette {
    fun accentColor(): Color = Color(0xFF1565C0)
}
