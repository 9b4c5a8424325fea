package o

import androidx.compose.ui.graphics.Color

/**
 * For its caller (JCBaseImageWithCaption): the tint of an image with a
 * caption when the caller gives none: unspecified, so the image keeps its own colours.
 */
object ImageTint {
    fun defaultValue(): Color = Color.Unspecified
}
