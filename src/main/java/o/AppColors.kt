package o

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's Compose screens, written from the members that the screens use.
 */
object AppColors {
    val primary: Color = Color(0xFF1565C0)
    val title: Color = Color(0xFF212121)
    val titleColor: Color = Color(0xFF212121)
    val caption: Color = Color(0xFF757575)
    val text: Color = Color(0xFF212121)
    val textPrimary: Color = Color(0xFF212121)
    val label: Color = Color(0xFF616161)
    val labelText: Color = Color(0xFF616161)
    val value: Color = Color(0xFF212121)
    val valueBackground: Color = Color(0xFFF5F5F5)
    val hint: Color = Color(0xFF9E9E9E)
    val hintColor: Color = Color(0xFF9E9E9E)
    val border: Color = Color(0xFFBDBDBD)
    val borderColor: Color = Color(0xFFBDBDBD)
    val fieldBorder: Color = Color(0xFFBDBDBD)
    val divider: Color = Color(0xFFE0E0E0)
    val separator: Color = Color(0xFFE0E0E0)
    val dotLineColor: Color = Color(0xFFBDBDBD)
    val cursor: Color = Color(0xFF1565C0)
    val handleColor: Color = Color(0xFF1565C0)
    val secondaryText: Color = Color(0xFF757575)
    val progressTrack: Color = Color(0xFFE0E0E0)

    fun placeholderText(): Color = Color(0xFF9E9E9E)

    fun loadingIndicator(): Color = Color(0xFF1565C0)

    fun linkColor(): Color = Color(0xFF1565C0)
}
