/*
 * Shows a card expiry date as a year field, a slash and a month field side by side, with both
 * values owned by the caller. Each edit is passed through filterDigits and sent back through the
 * change callbacks only when that call returns a non-null string. Two effects watch the hoisted
 * texts and move focus once a part is complete: to the other part if it is still empty, otherwise
 * down past this row.
 */
package support

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import o.AppTextField

@Composable
fun JCCardExpireDate(
    modifier: Modifier = Modifier,
    year: TextFieldValue?,
    month: TextFieldValue?,
    onYearChange: (TextFieldValue) -> Unit,
    onMonthChange: (TextFieldValue) -> Unit
) {
    // One focus manager serves both effects and the keyboard actions, so every automatic or
    // keyboard-driven jump goes through it.
    val focusManager = LocalFocusManager.current
    // Keyed on the month text, so this runs on the first composition and then only when that text
    // changes, not on every recomposition. A prefilled complete month moves focus right away.
    LaunchedEffect(month?.text) {
        val text = month?.text
        // A month starting with 2 or more is already complete after one digit
        if (!text.isNullOrEmpty() && (text.length >= 2 || text.first() >= '2')) {
            // The year field sits to the left of the month field. Focus goes back to it only if it
            // is empty.
            if (year?.text.isNullOrEmpty()) {
                focusManager.moveFocus(FocusDirection.Left)
            } else {
                focusManager.moveFocus(FocusDirection.Down)
            }
        }
    }
    // A year counts as complete at two characters. For example, "2" waits for another digit and
    // "25" moves focus.
    LaunchedEffect(year?.text) {
        val text = year?.text
        if (text != null && text.length >= 2) {
            if (month?.text.isNullOrEmpty()) {
                // The month field is to the right, so an empty month pulls focus there before
                // leaving the row.
                focusManager.moveFocus(FocusDirection.Right)
            } else {
                focusManager.moveFocus(FocusDirection.Down)
            }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both fields share this height and border, and weight(1f) on each splits the row width
        // equally around the slash.
        val fieldModifier = Modifier
            .height(fieldHeight())
            .border(
                borderWidth(),
                borderColor(),
                RoundedCornerShape(cornerRadius())
            )
        // The selection colors apply to both fields and to the slash between them.
        CompositionLocalProvider(value = LocalTextSelectionColors provides selectionColors()) {
            AppTextField(
                modifier = fieldModifier.weight(1f),
                value = year ?: TextFieldValue(),
                placeholder = stringResource(R.string.filter_Year),
                imeAction = ImeAction.Next,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Right) }),
                onValueChange = { value ->
                    filterDigits(value.text)?.let {
                        // The value is rebuilt with the cursor at the end, so any incoming
                        // selection is dropped. When filterDigits returns null, no callback fires
                        // and the hoisted year stays as it was.
                        onYearChange(TextFieldValue(it, TextRange(it.length)))
                    }
                }
            )
            Text(
                modifier = Modifier.padding(horizontal = 2.dp),
                text = "/",
                color = separatorColor(),
                style = TextStyle(fontSize = textSize())
            )
            AppTextField(
                modifier = fieldModifier.weight(1f),
                value = month ?: TextFieldValue(),
                placeholder = stringResource(R.string.filter_Month),
                imeAction = ImeAction.Done,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onDone = {
                    if (year?.text.isNullOrEmpty()) {
                        // Same choice as the month effect, but pressing Done leaves the field even
                        // when the month has only one digit.
                        focusManager.moveFocus(FocusDirection.Left)
                    } else {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                }),
                onValueChange = { value ->
                    filterDigits(value.text)?.let {
                        // The month is handled like the year. The cursor is placed at the end, and
                        // a null filter result leaves the hoisted month unchanged.
                        onMonthChange(TextFieldValue(it, TextRange(it.length)))
                    }
                }
            )
        }
    }
}
