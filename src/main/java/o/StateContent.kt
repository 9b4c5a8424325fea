package o

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import common.ScreenState
import mob.banking.android.R

/**
 * For its caller (o.NewFeaturesScreen): the content of a screen by its state: a
 * progress indicator while loading, the empty icon when there is nothing to show, the app's try-again
 * layout (retry calls onRetry) on an error, and the screen's own content once loaded.
 */
@Composable
fun StateContent(
    state: ScreenState,
    @DrawableRes emptyIcon: Int,
    onRetry: () -> Unit,
    content: @Composable () -> Unit,
) {
    when (state) {
        ScreenState.Loading -> CircularProgressIndicator()
        ScreenState.Empty -> Image(painter = painterResource(id = emptyIcon), contentDescription = null)
        ScreenState.Error -> TryAgainWithCaption(text = stringResource(R.string.retry), onRetry = onRetry)
        else -> content()
    }
}
