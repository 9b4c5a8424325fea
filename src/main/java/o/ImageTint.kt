package o

import androidx.compose.ui.graphics.Color

/**
 * Written for the build from its caller (JCBaseImageWithCaption): the tint of an image with a
 * caption when the caller gives none: unspecified, so the image keeps its own colours.
 */
object ImageTint {
    fun defaultValue(): Color = Color.Unspecified
}
