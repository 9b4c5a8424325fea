package o

import androidx.compose.ui.graphics.Color

/**
 * Text colours of the app's Compose descriptions, with the members that they use.
 */
object TextColors {
    fun defaultColor(): Color = Color(0xFF212121)
}
