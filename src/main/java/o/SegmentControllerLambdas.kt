package o

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

/**
 * Empty composable lambdas used by the segment controller.
 */
object SegmentControllerLambdas {

        /**
         * Draws nothing, for slots that must stay empty.
         */
        val tabRow: @Composable (List<TabPosition>) -> Unit = {}

        val divider: @Composable () -> Unit = {}
    }
