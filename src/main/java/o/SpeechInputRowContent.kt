/*
 * Returns a composable lambda that wraps the field's inner content in a bordered row with 8dp
 * rounded corners. The row may start with a clickable microphone image that calls onClick. A box
 * then holds the hint and the field. alignTop switches the row, the box and the field padding
 * between top and centered layouts. showMicrophone decides whether the image appears and which
 * padding the field box gets.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import mobile.module.compose.R

/** Decoration box of a text field: optional microphone button, hint while empty, and the field itself. */
internal fun SpeechInputRowContent(
    alignTop: Boolean,
    showMicrophone: Boolean,
    onClick: () -> Unit,
    value: TextFieldValue,
    hint: String
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
  Row(
  modifier = Modifier
  .border(1.dp, AppColors.borderColor, RoundedCornerShape(8.dp))
  .clip(RoundedCornerShape(8.dp)),
  horizontalArrangement = Arrangement.Center,
  verticalAlignment = if (alignTop) Alignment.Top else Alignment.CenterVertically
  ) {
  if (showMicrophone) {
  Box(contentAlignment = Alignment.CenterStart) {
  // The click shows no ripple because indication is null, and a new interaction source is created
  // on each composition.
  Image(
  painter = painterResource(R.drawable.microphone, ),
  contentDescription = null,
  modifier = Modifier
  .padding(5.dp)
  .clickable(interactionSource = MutableInteractionSource(), indication = null) { onClick() }
  )
  }
  }
  // Only the centered cases get a fixed 35dp height. Only the cases without the microphone get a
  // 16dp start padding. The centered microphone case pads the end by 30dp.
  val fieldModifier: Modifier = when {
  alignTop && showMicrophone ->
  Modifier.fillMaxWidth().padding(top = 5.dp, end = 16.dp)
  !alignTop && showMicrophone ->
  Modifier.height(35.dp).fillMaxWidth().padding(end = 30.dp)
  alignTop && !showMicrophone ->
  Modifier.fillMaxWidth().padding(start = 16.dp, top = 5.dp, end = 16.dp)
  else ->
  Modifier.height(35.dp).fillMaxWidth().padding(start = 16.dp, end = 16.dp)
  }
  Box(modifier = fieldModifier, contentAlignment = if (alignTop) Alignment.TopEnd else Alignment.Center) {
  // The hint appears only while the text is empty. It is emitted before innerTextField, so the
  // field is drawn on top of it in the box.
  if (value.text.isEmpty()) {
  Text(text = hint, color = AppColors.hintColor, textAlign = TextAlign.Center)
  }
  innerTextField()
  }
  }
}
