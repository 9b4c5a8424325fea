package o

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shape, size and slots of the Compose segment controller (o/Vertical.kt), with the
 * members that it uses.
 */
object SegmentCorners {
    fun cornerRadius(): Dp = 8.dp
}

object SegmentSizes {
    fun segmentTabHeight(): Dp = 40.dp
}

object SegmentControllerSlots {
    /** No moving indicator: the selected segment shows by its own background. */
    fun indicator(): @Composable (List<TabPosition>) -> Unit = {}

    /** No divider under the segments. */
    fun divider(): @Composable () -> Unit = {}
}
