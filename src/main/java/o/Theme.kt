/*
 * Builds the dark and light Material palettes once, at file level, from the ThemeColors values.
 * MobileBankTheme wraps content in MaterialTheme with one of these palettes and shared typography
 * and shapes.
 */
package o

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val DarkColors = darkColors(
    primary = ThemeColors.darkPrimary(),
    primaryVariant = ThemeColors.primaryVariant(),
    secondary = ThemeColors.secondary()
)
private val LightColors = lightColors(
    primary = ThemeColors.lightPrimary(),
    primaryVariant = ThemeColors.primaryVariant(),
    secondary = ThemeColors.secondary()
)

@Composable
fun MobileBankTheme(
    darkTheme: Boolean = false,
    content: @Composable() () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) {
            DarkColors
        } else {
            LightColors
        },
        typography = AppTypography.typography,
        shapes = AppShapes.shapes,
        content = content
    )
}
