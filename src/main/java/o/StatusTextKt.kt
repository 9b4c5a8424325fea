/*
 * Draws a centered status label as a rounded chip. The string goes through annotatedSpacing. The
 * result is shown by a Text whose modifier chain starts from uriClickModifier, which gets the
 * annotated plain text and the current URI handler.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun StatusText(
    text: String,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
  // Content alignment centers the chip whenever the caller's modifier gives the Box more room than
  // the text needs.
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
  ) {
    val annotatedText = text.annotatedSpacing()
    // Modifier order matters here: background comes before padding, so the rounded color also
    // covers the 7dp by 6dp inset. wrapContentWidth lets the chip shrink to the text instead of
    // taking the Box's full width.
    Text(
      text = annotatedText,
      modifier = uriClickModifier(annotatedText.text, LocalUriHandler.current)
          .wrapContentWidth()
          .background(
              color = backgroundColor,
              shape = RoundedCornerShape(AppDimens.cornerRadius)
          )
          .padding(
              horizontal = 7.dp,
              vertical = 6.dp
          ),
      color = color,
      textAlign = TextAlign.Center
    )
  }
}
