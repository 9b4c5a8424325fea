package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing and sizes of the app's Compose screens, written from the members that the screens use.
 */
object Dimens {
    val contentPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    val screenVerticalPadding: Dp = 12.dp
    val topPadding: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val rowSpacing: Dp = 8.dp
    val fieldSpacing: Dp = 12.dp
    val labelBottomPadding: Dp = 4.dp
    val iconStartPadding: Dp = 8.dp
    val spaceSmall: Dp = 4.dp
    val spaceMedium: Dp = 8.dp
    val spaceLarge: Dp = 16.dp
    val itemBottomPadding: Dp = 16.dp
    val titleBottomPadding: Dp = 8.dp
    val smallPadding: Dp = 4.dp

    fun screenPadding(): Dp = screenPadding

    fun cornerRadius(): Dp = 8.dp

    fun spacing(): Dp = 8.dp

    fun verticalPadding(): Dp = 8.dp

    fun bottomPadding(): Dp = 16.dp

    fun innerPadding(): Dp = 12.dp

    fun spacerHeight(): Dp = 16.dp

    val titleSpacing: Dp = 8.dp

    fun textBottomPadding(): Dp = 4.dp

    fun iconBottomPadding(): Dp = 8.dp

    fun mediaItemPadding(): Dp = 8.dp

    fun toolbarHeight(): Dp = 56.dp

    fun toolbarTextPadding(): Dp = 16.dp

    fun tryAgainImageWidth(): Dp = 120.dp

    fun tryAgainImageHeight(): Dp = 120.dp
}
