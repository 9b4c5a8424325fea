/*
 * Draws a full-width tappable row with a one-line divider string across it and a fixed-width
 * surface centred over its middle, and the surface holds the text body. Box stacks its children,
 * so the surface is painted over the divider.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import mobile.module.compose.R

@Composable
fun JCExpandableText(modifier: Modifier = Modifier, text: String, width: Dp = AppDimens.expandableTextWidth, color: Color, contentColor: Color, lines: Int = 1, onClick: () -> Unit) {
    // A tap anywhere in the row calls onClick, and indication = null shows no press effect.
    Box(modifier = modifier.fillMaxWidth().clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = { onClick() }), contentAlignment = Alignment.Center) {
        // This is drawn first, so the Surface paints over it, and maxLines = 1 keeps the divider
        // on one line.
        Text(text = stringResource(id = R.string.dot_Line), modifier = Modifier.fillMaxWidth(), color = AppColors.dotLineColor, fontSize = AppTextSizes.dotLineSize, maxLines = 1)
        // Surface background uses contentColor; color is handed to the text body
        Surface(modifier = Modifier.width(width), color = contentColor) {
            // lines becomes the body's maxLines, and backgroundColor repeats contentColor so the
            // text area matches the surface.
            ExpandableTextContent(text = text, color = color, backgroundColor = contentColor, maxLines = lines)
        }
    }
}
