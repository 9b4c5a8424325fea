package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** For its caller (o.NewFeaturesScreen): icon sizes, in dp. */
object IconSizes {
    fun navigationIcon(): Int = 24
    val toolbarIcon: Dp = 24.dp
}
