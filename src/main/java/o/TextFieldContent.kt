/*
 * Text-field decoration lambda that lays out an optional leading icon, the editing area and an
 * optional trailing icon in one vertically centered row. The middle Box takes the width left over
 * by the icons and stacks a hint under the inner field while the value has no text. Its invoke
 * calls innerTextField exactly once, which a decoration box requires.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit

class TextFieldContent(
    private val modifier: Modifier,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val value: TextFieldValue,
    private val hint: String,
    private val hintFontSize: TextUnit
):@Composable (@Composable () -> Unit) -> Unit{
  @Composable
  override fun invoke(innerTextField: @Composable () -> Unit) {
    Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      leadingIcon?.invoke()
      // weight(1f) gives this Box all the width the icons leave. A null icon takes no space.
      Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.Center
      ) {
        // The hint is drawn under the field while it holds no text
        if (value.text.isEmpty())
          Text(
            text = hint,
            style = LocalTextStyle.current.copy(
              color = AppColors.hint,
              fontSize = hintFontSize
            )
          )
        // Drawn after the hint so the editable field lies on top of it within the Box.
        innerTextField()
      }
      trailingIcon?.invoke()
    }
  }
}
