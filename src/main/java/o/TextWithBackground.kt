/*
 * Draws one text label centered on a colored fill with rounded corners.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Explicit fontSize and fontWeight override the size and weight carried in style; maxLines
 * defaults to one line.
 */
@Composable
public fun TextWithBackground(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    backgroundColor: Color,
    maxLines: Int = 1,
    fontSize: TextUnit = FontSizes.defaultSize(),
    fontWeight: FontWeight = FontWeight.Normal,
    style: TextStyle = LocalTextStyle.current,
) {
    // Clip precedes background so the fill is cut to the rounded shape; swapped, the corners would
    // paint square.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.cornerRadius()))
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // Centered when the caller's modifier makes the box larger than the text.
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            maxLines = maxLines,
            style = style,
        )
    }
}
