/*
 * Draws a tappable select box: an optional centered label above a rounded, bordered row that holds
 * a down arrow with a divider, a single-line centered value, and an optional trailing icon. A
 * remembered interaction source tracks the press state. While the box is pressed, a second
 * background is layered inside the clip, so the box shows the pressed color instead of a ripple.
 * Sizes, colors and font sizes come from SelectFieldColors, SelectFieldDimens, SelectFieldSizes
 * and SelectFieldTypes. The caller's modifier is applied first, to the outer row only, not to the
 * label.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import mobile.module.compose.R

/**
 * Custom select field with a drop down arrow, a text value and an optional icon.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param backgroundColor Color of the input box background.
 * @param label Description of the field.
 * @param labelBottomPadding Space between the [label] and the text box.
 * @param labelColor Color of the [label].
 * @param labelFontSize Size of the font used for [label].
 * @param text The text value chosen for this form field.
 * @param textColor The text color in the text box.
 * @param textFontSize Size of the font used for [text].
 * @param icon The painter for the selected value.
 * @param onClick On click event handler.
 */
@Composable
fun JCSelectField(
    modifier: Modifier = Modifier,
    backgroundColor: Color = SelectFieldColors.surface(),
    label: String = "",
    labelBottomPadding: Dp = SelectFieldDimens.labelBottom(),
    labelColor: Color = SelectFieldColors.labelColor(),
    labelFontSize: TextUnit = SelectFieldTypes.textSize(),
    text: String = "",
    textColor: Color = Color.Gray,
    textFontSize: TextUnit = SelectFieldTypes.textSize(),
    icon: Painter? = null,
    onClick: () -> Unit = {},
) {
    // The source is remembered so the same instance survives recomposition; the clickable below
    // and the press-state collection must share it, or isPressed would never become true.
    val interactionSource = remember { MutableInteractionSource() }
    // isPressed is backed by State, so each press and release recomposes the field and rebuilds
    // the modifier chain below.
    val isPressed by interactionSource.collectIsPressedAsState()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty label skips the Text entirely, so no bottom padding is reserved above the box
        // either.
        if (label.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(bottom = labelBottomPadding)
                    .fillMaxWidth(),
                text = label,
                color = labelColor,
                fontSize = labelFontSize,
                textAlign = TextAlign.Center,
            )
        }
        // One shape instance feeds both clip and border, so the fill, the pressed tint and the
        // outline all share the same corners.
        val roundedCornerShape = RoundedCornerShape(SelectFieldDimens.corner())
        // Order matters here: clip comes before background so the fill is rounded, and indication
        // = null removes the default ripple, leaving the pressed background as the only press
        // feedback.
        var localModifier = modifier
            .clip(roundedCornerShape)
            .background(backgroundColor)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .border(
                width = SelectFieldSizes.borderWidth(),
                color = SelectFieldColors.border(),
                shape = roundedCornerShape
            )
        // This second background is appended after the border and draws over the surface color
        // within the clipped bounds, only while the pointer is held down.
        if (isPressed) {
            localModifier = localModifier
                .background(SelectFieldColors.pressed())
        }
        Row(
            modifier = localModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The arrow's padding reuses the label-bottom dimension as its spacing on all
                // sides.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.padding(SelectFieldDimens.labelBottom())
                )
                Divider(
                    modifier = Modifier
                        .height(SelectFieldSizes.dividerHeight())
                        .width(SelectFieldSizes.borderWidth()),
                    color = SelectFieldColors.border()
                )
            }
            var textLocalModifier: Modifier = Modifier
            // The padding depends on the icon. With an icon, the start uses textStart and the end
            // uses corner, since the icon adds its own padding. Without an icon, the start uses
            // corner and the end uses textEnd.
            textLocalModifier = if (icon != null) {
                textLocalModifier.padding(
                    start = SelectFieldDimens.textStart(),
                    end = SelectFieldDimens.corner()
                )
            } else {
                textLocalModifier.padding(
                    start = SelectFieldDimens.corner(),
                    end = SelectFieldDimens.textEnd()
                )
            }
            // weight(1f) makes the text take all the width left over after the arrow group and the
            // icon. A long value is then cut to one line with an ellipsis instead of pushing the
            // icon out of the row.
            textLocalModifier = textLocalModifier
                .weight(1f)
            Text(
                modifier = textLocalModifier,
                text = text,
                color = textColor,
                fontSize = textFontSize,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The icon is drawn only when one is supplied, which matches the padding choice above;
            // it has no content description.
            if (icon != null) {
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(
                        horizontal = SelectFieldDimens.corner(),
                        vertical = SelectFieldDimens.iconVerticalPadding()
                    )
                )
            }
        }
    }
}
