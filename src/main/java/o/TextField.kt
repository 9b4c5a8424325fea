/*
 * Four composables wrap Compose's BasicTextField in a common decoration. A Row holds optional
 * leading content, then a weighted, centred Box that stacks a placeholder under the editable text,
 * then optional trailing content. The caller owns the text: edits only leave through
 * onValueChange, and the field shows whatever value is passed back on the next recomposition. The
 * first three set the selection colors, paint a surface-coloured small-shaped background, fill the
 * width and force one line. JCTextField leaves background, width and line count to the caller and
 * adds padding, an enabled flag and a composable placeholder.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

/**
 * Takes plain String text, so BasicTextField keeps cursor and selection internally. The default
 * style is built from color, so a caller-supplied style makes color irrelevant. The fontSize
 * parameter sizes only the placeholder; the typed text takes its size from style.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String,
    color: Color = ColorDefaults.defaultColor(),
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: String,
    style: TextStyle =
        MaterialTheme.typography.body1.copy(
            color = color,
            fontSize = SpacingDefaults.defaultFontSize(),
            textAlign = TextAlign.Center,
            textDirection = TextDirection.Content,
        ),
    fontSize: TextUnit = SpacingDefaults.defaultFontSize(),
    imeAction: ImeAction = ImeAction.Default,
    options: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = imeAction
    ),
    actions : KeyboardActions = KeyboardActions.Default,
    readOnly : Boolean = false,
    onValueChange: (String) -> Unit,) {
    // The provided selection colors reach only the field inside this block, covering its highlight
    // and handles.
    CompositionLocalProvider(
        LocalTextSelectionColors provides SelectionColorDefaults.selectionColors()
    ) {
        // If onValueChange does not lead the caller to pass the new string back as value, the
        // keystroke is dropped and the old text stays visible.
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = MaterialTheme.shapes.small
                )
                .fillMaxWidth(),
            readOnly = readOnly,
            textStyle = style,
            keyboardOptions = options,
            keyboardActions = actions,
            singleLine = true,
            cursorBrush = SolidColor(
                ColorDefaults.cursorColor()
            ),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Icons take their natural width; the weighted Box below gets whatever width
                    // is left in the Row.
                    leadingIcon?.invoke()
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The placeholder is drawn first, so the text field and its cursor sit on
                        // top of it in the same centred Box. It shows only while the value passed
                        // in is empty.
                        if (value.isEmpty()) {
                            Text(text = placeholder, fontSize = fontSize)
                        }
                        innerTextField()
                    }
                    // Same slot rule as the leading icon, on the far side of the text.
                    trailingIcon?.invoke()
                }
            },
        )
    }
}

/**
 * Has no trailing icon; that slot holds a progress indicator instead. modifier styles the field
 * itself, while contentModifier goes to the inner Row around icon, text and indicator.
 */
@Composable
fun CustomTextFieldWithLoading(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    value: TextFieldValue,
    color: Color = ColorDefaults.defaultColor(),
    isLoading: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    placeholder: String,
    style: TextStyle = MaterialTheme.typography.body1.copy(
        color = color,
        fontSize = SpacingDefaults.defaultFontSize(),
        textAlign = TextAlign.Center,
        textDirection = TextDirection.Content,
    ),
    fontSize: TextUnit = SpacingDefaults.defaultFontSize(),
    imeAction: ImeAction = ImeAction.Default,
    options: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = imeAction
    ),
    actions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    onValueChange: (TextFieldValue) -> Unit
) {
    CompositionLocalProvider(
        LocalTextSelectionColors provides SelectionColorDefaults.selectionColors()
    ) {
        // State is keyed on value, so every new value from the caller replaces the local copy.
        // Only the focus handler writes to it; edits go to onValueChange and appear once the
        // caller passes a different value back.
        var state by remember(value) {
            mutableStateOf(value)
        }
        BasicTextField(
            value = state,
            onValueChange = { onValueChange(it) },
            modifier = modifier
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Gaining focus selects the whole text. For "abc" the selection becomes
                        // 0..3; for empty text it is 0..0, a plain cursor. Losing focus leaves the
                        // selection as it is.
                        state = state.copy(selection = TextRange(0, state.text.length))
                    }
                }
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = MaterialTheme.shapes.small
                )
                .fillMaxWidth(),
            readOnly = readOnly,
            textStyle = style,
            keyboardOptions = options,
            keyboardActions = actions,
            singleLine = true,
            cursorBrush = SolidColor(
                ColorDefaults.cursorColor()
            ),
            decorationBox = { innerTextField ->
                Row(
                    modifier = contentModifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    leadingIcon?.invoke()
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Tested against the local state, not the value parameter, although both
                        // hold the same text until the focus handler changes only the selection.
                        if (state.text.isEmpty()) {
                            Text(text = placeholder, fontSize = fontSize)
                        }
                        innerTextField()
                    }
                    // The indicator is added after the weighted Box, so while isLoading is true
                    // the text area narrows by the indicator's width.
                    if (isLoading) {
                        CircularProgressIndicator()
                    }
                }
            },
        )
    }
}

/**
 * Same layout as the String overload, but the caller owns selection and composition through
 * TextFieldValue, and a visual transformation can change how the text is shown.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    color: Color = ColorDefaults.defaultColor(),
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: String,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    style: TextStyle =
        MaterialTheme.typography.body1.copy(
            color = color,
            fontSize = SpacingDefaults.defaultFontSize(),
            textAlign = TextAlign.Center,
            textDirection = TextDirection.Content,
        ),
    fontSize: TextUnit = SpacingDefaults.defaultFontSize(),
    imeAction: ImeAction = ImeAction.Default,
    options: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = imeAction
    ),
    actions : KeyboardActions = KeyboardActions.Default,
    readOnly : Boolean = false,
    onValueChange: (TextFieldValue) -> Unit,) {
    CompositionLocalProvider(
        LocalTextSelectionColors provides SelectionColorDefaults.selectionColors()
    ) {
        // Keyed on onValueChange, so the wrapper lambda is reused across recompositions while the
        // caller passes the same callback, and is rebuilt when a new callback instance arrives. It
        // forwards each value unchanged.
        val states = remember(onValueChange) {
            { newValue: TextFieldValue -> onValueChange(newValue) }
        }
        BasicTextField(
            value = value,
            onValueChange = states,
            modifier = modifier
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = MaterialTheme.shapes.small
                )
                .fillMaxWidth(),
            readOnly = readOnly,
            textStyle = style,
            keyboardOptions = options,
            keyboardActions = actions,
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(
                ColorDefaults.cursorColor()
            ),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    leadingIcon?.invoke()
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Checks the raw text, not the transformed text, so the placeholder
                        // depends only on what the caller stores.
                        if (value.text.isEmpty()) {
                            Text(text = placeholder, fontSize = fontSize)
                        }
                        innerTextField()
                    }
                    trailingIcon?.invoke()
                }
            },
        )
    }
}

/**
 * Adds no background, width, selection colors or single-line default; the caller's modifier is
 * used as is. contentPadding is required and applied inside the decoration, around icons and text.
 */
@Composable
fun JCTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly : Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    contentPadding: PaddingValues,
) {
    // The style's own color wins; the field colors are only used when it has none
    val color = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    // Merging a style that holds only the resolved color keeps every other property of textStyle.
    // For example, an unspecified style color becomes colors.textColor(enabled), so a disabled
    // field takes the disabled text color.
    val mergedTextStyle = textStyle.merge(TextStyle(color = color))

    // Same wrapper as the overload above: it is rebuilt only when a different onValueChange
    // instance is passed.
    val states = remember(onValueChange) {
        { newValue: TextFieldValue -> onValueChange(newValue) }
    }
    // enabled and readOnly both reach BasicTextField; with enabled false the field does not accept
    // editing.
    BasicTextField(
        value = value,
        onValueChange = states,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(
            ColorDefaults.cursorColor()
        ),
        decorationBox = @Composable { innerTextField ->
            Row(
                modifier = Modifier.padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading content keeps its natural width; the weighted Box takes what remains
                // of the padded Row.
                leadingIcon?.invoke()
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {

                    // Both conditions are needed: with no placeholder nothing is drawn, and any
                    // text hides it. Drawing it before innerTextField keeps the typed text layered
                    // above it.
                    if (
                        value.text.isEmpty() && placeholder != null
                    ) {
                        placeholder()
                    }
                    innerTextField()
                }
                // Trailing content sits at the end of the padded Row, after the text area.
                trailingIcon?.invoke()
            }
        }
    )
}
