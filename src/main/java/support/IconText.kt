package support

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * For its caller (support.DownloadInProgress): a text with its icon after it, the
 * whole row clickable.
 */
@Composable
fun IconText(
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.clickable { onClick() },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        Text(text = text)
        Icon(painter = painterResource(id = icon), contentDescription = null)
    }
}

/**
 * For its caller (support.DownloadInProgress, its retry): a clickable text in the
 * given colour, size and weight, with its tinted icon after it at iconPadding.
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    text: String,
    textColor: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    @DrawableRes icon: Int,
    iconPadding: Dp,
    iconTint: Color,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.clickable { onClick() },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        Text(text = text, color = textColor, fontSize = fontSize, fontWeight = fontWeight)
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(start = iconPadding),
            tint = iconTint
        )
    }
}
