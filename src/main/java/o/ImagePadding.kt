package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * For its caller (JCBaseImageWithCaption): the padding around an image with
 * a caption when the caller gives none.
 */
object ImagePadding {
    fun defaultValue(): Dp = 4.dp
}
