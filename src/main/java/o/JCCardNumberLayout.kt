/*
 * Renders a card number as four side-by-side text fields of up to four characters each, separated
 * by dashes, and reports every edit as the full list of groups through onValueChange. A mutable
 * working copy of the incoming values is kept across recompositions and rebuilt only when a new
 * values list arrives. Typing, the three clipboard toolbar actions and key handling all write into
 * that copy before reporting it. Focus moves between groups through moveFocusForIndex, so filling
 * a group, pasting and the keyboard Next action share one rule: step right, or step down after the
 * last group.
 */
package o

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

@Composable
fun JCCardNumberLayout(
    modifier: Modifier = Modifier,
    values: List<TextFieldValue>,
    onValueChange: (List<TextFieldValue>) -> Unit,
    enabled: Boolean = true
) {
    val focusManager = LocalFocusManager.current
    // Keyed on values, so a new list from the caller resets this copy; the same MutableList
    // instance is mutated and handed to onValueChange, so the caller receives the working copy
    // itself.
    var fields = remember(values) { values.toMutableList() }
    val clipboardManager = LocalClipboardManager.current
    val view = LocalView.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            CompositionLocalProvider(
                LocalTextSelectionColors provides SelectionTheme.colors,
                LocalTextToolbar provides ClipboardTextToolbar(
                    view,
                    {
                        // Copies the whole number, then clears all groups
                        clipboardManager.setText(AnnotatedString(fields.joinToString("") { it.text }))
                        // Reassigning swaps the list these lambdas and the field callbacks see for
                        // four empty groups; the remembered list itself is only replaced when
                        // values changes.
                        fields = List(4) { TextFieldValue() }.toMutableList()
                        onValueChange(fields)
                    },
                    {
                        // Copy only: the groups are joined with no separators and the fields stay
                        // as they are.
                        clipboardManager.setText(AnnotatedString(fields.joinToString("") { it.text }))
                    },
                    {
                        // Spreads the clipboard text over the four groups
                        val text = normalizeCardNumber(clipboardManager.getText()?.text)
                        // Starts from four empty groups, so a paste replaces every group, and when
                        // normalizeCardNumber yields null all four groups are reported empty.
                        fields = List(4) { TextFieldValue() }.toMutableList()
                        if (text != null) {
                            // Parts beyond the fourth are dropped; each stored part gets its
                            // cursor at the end and triggers one relative focus move, so four
                            // parts end with a Down move out of the row, while two parts move
                            // focus right twice from wherever it was.
                            splitIntoGroups(text).take(4).forEachIndexed { index, part ->
                                fields[index] = TextFieldValue(part, TextRange(part.length))
                                moveFocusForIndex(focusManager, index)
                            }
                        }
                        onValueChange(fields)
                    }
                )
            ) {
                // The range is fixed at 0 to 3, so a values list shorter than four still shows
                // four fields, and entries past the fourth are never shown.
                for (i in 0 until 4) {
                    // Missing entries render as empty groups until an edit pads the list.
                    val value = fields.getOrNull(i) ?: TextFieldValue()
                    val textStyle = LocalTextStyle.current.copy(
                        fontSize = FontSizes.input,
                        textAlign = TextAlign.Center
                    )
                    val contentPadding = PaddingValues(
                        start = Paddings.inputHorizontal,
                        top = Paddings.inputVertical,
                        end = Paddings.inputHorizontal,
                        bottom = Paddings.inputVertical
                    )
                    // Decimal keyboard with a Next action; Next moves focus by the same rule as a
                    // filled group.
                    val keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Next
                    )
                    val keyboardActions = KeyboardActions(
                        onNext = {
                            moveFocusForIndex(focusManager, i)
                        }
                    )

                    InputTextField(
                        value = value,
                        onValueChange = { newValue ->
                            if (newValue.text.length <= 4) {
                                // Pads the working list up to this index; for example, with two
                                // entries and i = 3, two empty groups are added so fields[3]
                                // exists.
                                while (fields.size <= i) fields.add(TextFieldValue())
                                // Compared before the store, against the group's previous text.
                                val typed = newValue.text != fields[i].text
                                fields[i] = newValue
                                onValueChange(fields)
                                // A group that typing fills hands focus on automatically (a blur
                                // reports the same text again and moves nothing). For the last
                                // group that moves focus out of the row.
                                if (newValue.text.length == 4 && typed) {
                                    moveFocusForIndex(focusManager, i)
                                }
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .height(Sizes.inputHeight)
                            .border(Sizes.borderWidth, AppColors.border, RoundedCornerShape(CornerRadii.input))
                            .onKeyEvent { event ->
                                // Backspace on an empty group goes back to the previous one
                                if (event.type == KeyEventType.KeyDown && event.key == Key.Backspace &&
                                    fields.getOrNull(i)?.text.isNullOrEmpty() && i > 0
                                ) {
                                    // Focus moves by direction rather than to group i - 1 by
                                    // index; the first group is excluded by i > 0.
                                    focusManager.moveFocus(FocusDirection.Left)
                                    // Returning true consumes the key so the empty field does not
                                    // handle it as well; every other key returns false and reaches
                                    // the field.
                                    true
                                } else {
                                    false
                                }
                            },
                        enabled = enabled,
                        textStyle = textStyle,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = true,
                        contentPadding = contentPadding
                    )
                    // Draws three dashes, only between groups, none after the last.
                    if (i < 3) {
                        Text(
                            text = "-",
                            modifier = Modifier.padding(horizontal = Paddings.separatorHorizontal),
                            color = AppColors.separator,
                            style = TextStyle(fontSize = FontSizes.separator)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Moves focus one step from the current focus owner: down for index 3, right for any other index,
 * including values outside 0 to 3.
 */
fun moveFocusForIndex(focusManager: FocusManager, index: Int) {
    when (index) {
        3 -> focusManager.moveFocus(FocusDirection.Down)
        else -> focusManager.moveFocus(FocusDirection.Right)
    }
}
