package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the Compose list picker (o/ListItemPicker.kt), with the members that it uses.
 */
object PickerAlpha {
    /** Alpha of the labels farthest from the selected one. */
    const val minimum: Float = 0.3f
}

object PickerSpacing {
    val small: Dp = 8.dp
}

object PickerSize {
    /** Height of the picker window; each item takes half of it. */
    val height: Dp = 96.dp
}
