package widgets

import androidx.compose.ui.graphics.Color

/**
 * Colours of the shared Compose widgets, with the members that they use.
 */
object AppColors {
    val dividerColor: Color = Color(0xFFE0E0E0)
}
