/*
 * Renders a retry prompt with a caption by forwarding to TryAgainLayoutWithCaption, using a
 * refresh drawable and Dimens sizes when the caller omits them.
 */
package o

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import mobile.module.compose.R

@Composable
fun TryAgainWithCaption(
    @DrawableRes drawableId: Int = R.drawable.ic_refresh_view,
    width: Dp = Dimens.tryAgainImageWidth(),
    height: Dp = Dimens.tryAgainImageHeight(),
    text: String,
    onRetry: () -> Unit,
) {
    // The width and height parameters are passed on as imageWidth and imageHeight.
    TryAgainLayoutWithCaption(
        drawableId = drawableId,
        imageWidth = width,
        imageHeight = height,
        errorText = text,
        onRetry = onRetry,
    )
}
