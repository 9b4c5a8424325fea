/*
 * Renders a clickable icon button on a solid background color, with the icon drawn at the button's
 * own size and tinted white unless the caller passes another tint.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun JCImageButton(
    modifier: Modifier = Modifier,
    bgColor: Color,
    width: Dp = AppDimens.imageButtonWidth,
    height: Dp = AppDimens.imageButtonHeight,
    DrawableRes: Int,
    tintColor: Color = Color.White,
    onClick: () -> Unit
) {
    // The size comes after the caller's modifier and before the background, so the color fills
    // exactly the width-by-height box.
    val buttonModifier = modifier
        .size(width, height)
        .background(bgColor)
    IconButton(
        onClick = { onClick() }, modifier = buttonModifier
    ) {
        // The icon reuses the button's width and height, so it is sized to fill the whole button.
        Icon(
            painter = painterResource(DrawableRes),
            contentDescription = "", modifier = Modifier
                .size(width, height),
            tint = tintColor
        )

    }
}
