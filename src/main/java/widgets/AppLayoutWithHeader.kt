/*
 * Fills the screen with a repeated background texture, pins a logo near the bottom edge, and
 * stacks the AppLayout header above the caller's content. Children of the Box are drawn in order,
 * so the logo is drawn underneath the Column that follows it.
 */
package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R

@Composable
fun AppLayoutWithHeader(
    title: String,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    overlay: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Background image tiled in both directions
    val backgroundImage = ImageBitmap.imageResource(R.drawable.background_image)
    // Keyed on the bitmap, so the shader brush is built once and reused across recompositions
    // until the bitmap changes.
    val backgroundBrush = remember(backgroundImage) {
        ShaderBrush(ImageShader(backgroundImage, TileMode.Repeated, TileMode.Repeated))
    }

    Box(
        modifier = Modifier
        .fillMaxSize()
        .background(backgroundBrush)
    ){

        // Aligned to BottomCenter, the 110dp logo ends 28dp above the Box's bottom edge whatever
        // the screen height.
        Image(
            painter = painterResource(id = R.drawable.background_logo),
            contentDescription = "",
            modifier = Modifier
                .padding(bottom = 28.dp)
                .size(110.dp)
                .align(Alignment.BottomCenter)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The optional topBar, bottomBar and overlay lambdas are forwarded unchanged, so a
            // null here stays null in AppLayout.
            AppLayout(
                title = title,
                headerSpacerHeight = defaultHeaderSpacerHeight(),
                headerImage = painterResource(R.drawable.banner_image),
                topBar = topBar,
                bottomBar = bottomBar,
                overlay = overlay
            )
            // Placed after AppLayout in the Column, so the content starts below the space
            // AppLayout takes up.
            content()
        }
    }

}
