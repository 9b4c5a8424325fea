package o

import androidx.compose.ui.graphics.Color

/**
 * For its caller (MobileBankTheme): the Material palette colours of the
 * app's light and dark themes (the app's own values are not in the source; these follow
 * AppColors.primary).
 */
object ThemeColors {
    fun lightPrimary(): Color = AppColors.primary

    fun darkPrimary(): Color = Color(0xFF0D47A1)

    fun primaryVariant(): Color = Color(0xFF0D47A1)

    fun secondary(): Color = Color(0xFF00897B)
}
