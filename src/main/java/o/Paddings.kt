package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Paddings of the app's Compose toolbar and card number field, with the members that they
 * use.
 */
object Paddings {
    val inputHorizontal: Dp = 12.dp
    val inputVertical: Dp = 8.dp
    val separatorHorizontal: Dp = 4.dp

    fun toolbarEndPadding(): Dp = 16.dp
    /** The Diba inquiry's card: around it and inside it, before the field's icon, above its button. */
    val content: Dp = 16.dp
    val iconStart: Dp = 8.dp
    val buttonTop: Dp = 16.dp
}
