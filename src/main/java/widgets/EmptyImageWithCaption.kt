/*
 * Shows an empty-state image with a caption by passing every argument unchanged to
 * ImageWithCaption, with the image size defaulting to AppDimens values.
 */
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun EmptyLayoutWithCaption(
    DrawableRes: Int,
    ImageHeight: Dp = AppDimens.emptyImageHeight,
    ImageWidth: Dp = AppDimens.emptyImageWidth,
    Text: String,
) {
    ImageWithCaption(
        DrawableRes = DrawableRes,
        ImageHeight = ImageHeight,
        ImageWidth = ImageWidth,
        Text = Text
    )
}
