package o

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * Error state with a retry image above its caption; a tap on the image or the caption calls onRetry.
 */
@Composable
fun TryAgainLayoutWithCaption(
    @DrawableRes drawableId: Int,
    imageWidth: Dp,
    imageHeight: Dp,
    errorText: String,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.clickable { onRetry() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = drawableId),
            contentDescription = errorText,
            modifier = Modifier.size(imageWidth, imageHeight)
        )
        Text(
            text = errorText,
            color = AppColors.caption,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = Dimens.spaceMedium)
        )
    }
}
