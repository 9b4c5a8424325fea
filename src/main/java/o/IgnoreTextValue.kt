/*
 * One-argument function object that accepts a TextFieldValue and discards it without effect.
 */
package o

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

internal object IgnoreTextValue :
    Lambda<Unit>(1),
    Function1<TextFieldValue, Unit> {
   override fun invoke (value: TextFieldValue): kotlin.Unit  {
  return 
  }
}
