package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Written for the build from its caller (JCBaseImageWithCaption): the padding around an image with
 * a caption when the caller gives none.
 */
object ImagePadding {
    fun defaultValue(): Dp = 4.dp
}
