/*
 * Two composables draw a clickable row made of a text label followed by a drawable resource. Each
 * passes its text settings to DescriptionText, wraps the caller's onClick in a remembered lambda
 * and attaches it to the whole row with no press indication. They differ only in how the graphic
 * is drawn: a tinted Icon or an untinted Image.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * This variant draws its graphic as an Icon, so iconTint recolors the drawable; iconTint has no
 * default and must always be passed.
 */
@Composable
fun VerticalIconWithDescription(
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal,
    vertical: Alignment.Vertical,
    text: String,
    textColor: Color = TextColors.defaultColor(),
    textSize: TextUnit = TextSizes.defaultSize(),
    weight: FontWeight = FontWeight.Normal,
    iconRes: Int,
    iconSpacing: Dp = 6.dp,
    iconTint: Color,
    onClick: () -> Unit = {}
) {
    // Remembered wrapper so the click handler is only recreated when onClick changes
    val clickAction = remember(onClick) { { onClick() } }
    // The clickable modifier wraps the whole Row, so a tap on either the text or the graphic fires
    // onClick; indication = null means no ripple or pressed highlight is shown.
    Row(
        modifier = modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = clickAction
        ),
        horizontalArrangement = horizontal,
        verticalAlignment = vertical
    ) {
        // The text is emitted first, so in a left-to-right layout it sits to the left of the
        // graphic.
        DescriptionText(
            text = text,
            color = textColor,
            textSizes = textSize,
            weight = weight
        )
        // The start padding flips with layout direction, so the iconSpacing gap (6.dp by default)
        // stays between text and icon in right-to-left layouts too.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.padding(start = iconSpacing),
            tint = iconTint
        )
    }
}

/**
 * This is the same layout as above, except that the drawable keeps its own colors because there is
 * no tint parameter.
 */
@Composable
fun VerticalImageWithDescription(
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal,
    vertical: Alignment.Vertical,
    text: String,
    textColor: Color = TextColors.defaultColor(),
    textSize: TextUnit = TextSizes.defaultSize(),
    weight: FontWeight = FontWeight.Normal,
    iconRes: Int,
    iconSpacing: Dp = 6.dp,
    onClick: () -> Unit = {}
) {
    // Remembered wrapper so the click handler is only recreated when onClick changes
    val clickAction = remember(onClick) { { onClick() } }
    Row(
        modifier = modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = clickAction
        ),
        horizontalArrangement = horizontal,
        verticalAlignment = vertical
    ) {
        DescriptionText(
            text = text,
            color = textColor,
            textSizes = textSize,
            weight = weight
        )
        // The Image is drawn without a tint, and iconSpacing separates it from the text.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.padding(start = iconSpacing)
        )
    }
}
