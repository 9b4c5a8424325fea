package support

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import o.AppColors

/** A label on its background. */
@Composable
fun LabelText(modifier: Modifier, text: String, color: Color, backgroundColor: Color, style: TextStyle) {
    Text(text = text, modifier = modifier.background(backgroundColor), color = color, style = style)
}

/** A text in the given style. */
@Composable
fun StyledText(text: String, color: Color, style: TextStyle, modifier: Modifier) {
    Text(text = text, modifier = modifier, color = color, style = style)
}

object AppSizes {
    val icon: Dp = 24.dp
}

@Composable
fun CheckboxInteractionSource(): MutableInteractionSource = remember { MutableInteractionSource() }

/** The periodic switch in the app's colour. */
@Composable
fun PeriodicCheckboxColors(): CheckboxColors = CheckboxDefaults.colors(checkedColor = AppColors.primary)
