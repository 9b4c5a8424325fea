/*
 * Draws a fixed-height toolbar as one Box whose children stack in declaration order: a cropped
 * full-size background image, an optional start slot at center-start, the centered title, and a
 * row at center-end for the end and trailing slots.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import mobile.module.compose.R

/** Use [JCToolbar] where you want to use a toolbar with icons and centered text */

@Composable
fun JCToolbar(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    painter: Painter,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {


    // Children without their own align modifier, such as the title, are placed by contentAlignment
    // Center.
    Box(
        modifier = modifier
            .height(height = Dimens.toolbarHeight())
            .fillMaxWidth()
            .background(Color.Transparent),
        contentAlignment = Alignment.Center,
    ) {
        // Crop scales the image to cover the box while keeping its aspect ratio, and the clip
        // keeps the overflow inside the bounds.
        Image(
            painter = painter,
            contentDescription = stringResource(R.string.content_description_empty),
            modifier = Modifier.fillMaxSize().clip(shape = RectangleShape),
            contentScale = ContentScale.Crop
        )
        // A null startContent adds no child, so the start edge stays empty.
        startContent?.let {
            Box(
                modifier = Modifier.align(Alignment.CenterStart),
                contentAlignment = Alignment.TopStart,
                content = { it() }
            )
        }

        // Declared after the start slot, so it draws over that slot wherever they meet.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = Dimens.toolbarTextPadding()),
            color = color,
            fontSize = FontSizes.toolbarTitle(),
            textAlign = TextAlign.Center,
        )

        // Arrangement.Start places endContent to the left of trailingContent.
        Row(
            modifier = Modifier
                .padding(horizontal = Paddings.toolbarEndPadding())
                .align(alignment = Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            endContent?.invoke()
            trailingContent?.invoke()
        }
    }
}
