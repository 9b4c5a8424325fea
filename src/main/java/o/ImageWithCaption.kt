/*
 * Draws a tinted icon above a caption, both centered horizontally and vertically in a column that
 * takes the caller's modifier. The icon can react to taps, and the caption always renders
 * right-to-left whatever direction the given style carries.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp

@Composable
fun JCBaseImageWithCaption(
    modifier: Modifier = Modifier,
    imageRes: Int,
    contentDescription: String = "",
    padding: Dp = ImagePadding.defaultValue(),
    tint: Color = ImageTint.defaultValue(),
    width: Dp,
    height: Dp,
    text: String,
    style: TextStyle = AppTypography.typography.caption,
    onClick: (() -> Unit)? = null,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Padding is applied before size, so it lies outside the width by height box. For example, 8dp
    // padding with a 24 by 24 icon takes 40 by 40. The tap has no ripple, and with onClick null it
    // does nothing.
    Icon(
        painter = painterResource(id = imageRes),
        contentDescription = contentDescription,
        modifier = Modifier
            .padding(padding)
            .size(width, height)
            .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                onClick?.invoke()
            },
        tint = tint,
    )
    // The explicit fontSize from FontSizes takes precedence over the style's own size. The copy
    // keeps every other style attribute and only forces Rtl direction.
    Text(
        text = text,
        fontSize = FontSizes.size(),
        style = style.copy(textDirection = TextDirection.Rtl)
    )
}
