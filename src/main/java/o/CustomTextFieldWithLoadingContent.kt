/*
 * Lays out the same row as CustomTextFieldContent, except the leading slot is a spinner shown only
 * while loading. Emptiness is read from the shared state holder, not from a plain string. Reading
 * state.value.text during composition subscribes the Box to that MutableState. Any write to it,
 * for example from content, recomposes the Box and toggles the placeholder.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit

@Composable
fun CustomTextFieldWithLoadingContent(
    modifier: Modifier,
    loading: Boolean,
    trailing: (@Composable () -> Unit)? = null,
    placeholder: String,
    fontSize: TextUnit,
    state: MutableState<TextFieldValue>,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When loading is false nothing is emitted here, so the center box starts at the row's
        // start edge; the spinner's size and stroke come from AppDimens.
        if (loading) CircularProgressIndicator(
            modifier = Modifier.size(AppDimens.loadingIndicatorSize()),
            color = AppColors.loadingIndicator(),
            strokeWidth = AppDimens.loadingIndicatorStroke()
        )
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Only the text is checked, so a change of selection or composition alone does not
            // bring the placeholder back; it reappears once the text becomes empty.
            if (state.value.text.isEmpty()) {
                Text(
                    text = placeholder,
                    style = LocalTextStyle.current.copy(
                        color = AppColors.placeholderText(),
                        fontSize = fontSize
                    )
                )
            }
            content.invoke()
        }
        // A null trailing emits nothing, and the weighted box then extends to the row's end.
        trailing?.invoke()
    }
}
