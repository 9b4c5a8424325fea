package o

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

// Places the cursor at the end of the text once the field gains focus.
internal class VerticalReadOnFocus(private val state: MutableState<TextFieldValue>) : Lambda<Unit>(1),
    Function1<FocusState, Unit> {
  /**
   * Runs on every focus change, but only a gain of focus moves the cursor; losing focus leaves the
   * selection alone.
   */
  public override fun invoke(focusState: FocusState) {
    if (focusState.isFocused) {
      // A collapsed range at the text length puts the cursor after the last character; text "abc"
      // gives TextRange(3).
      state.value = state.value.copy(selection = TextRange(state.value.text.length))
    }
  }
}
