package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** For its caller (o.LoadingIndicatorContent): the loading indicator's size and stroke. */
object ProgressIndicatorDimens {
    fun size(): Dp = 48.dp

    fun strokeWidth(): Dp = 4.dp
}
