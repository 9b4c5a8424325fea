/*
 * Wraps a TextFieldValue callback as a one-argument function object that forwards each value
 * unchanged to it.
 */
package o

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

internal class SpeechInputValueChange(private val onValueChange: (TextFieldValue) -> Unit) :
    Lambda<Unit>(1),
    Function1<TextFieldValue, Unit> {
   override fun invoke (it: TextFieldValue): kotlin.Unit  {
  onValueChange.invoke(it)
  }
}
