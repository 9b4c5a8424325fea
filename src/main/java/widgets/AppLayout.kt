package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of the space between the header's top bar and its title (for AppLayoutWithHeader). */
fun defaultHeaderSpacerHeight(): Dp = 24.dp

/**
 * The header of a screen (for its caller, AppLayoutWithHeader, which stacks the screen's
 * content below it): the header image across the width, over it the top bar, a space of
 * [headerSpacerHeight], the title and the bottom bar; the overlay is drawn over the whole header.
 */
@Composable
fun AppLayout(
    title: String,
    headerSpacerHeight: Dp,
    headerImage: Painter,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    overlay: (@Composable () -> Unit)? = null
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = headerImage,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            topBar?.invoke()
            Spacer(modifier = Modifier.height(headerSpacerHeight))
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
            bottomBar?.invoke()
        }
        overlay?.invoke()
    }
}
