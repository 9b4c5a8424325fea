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
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit

/**
 * Written for the build from their callers (SatchelDateAndDescription, JCCardNumberLayout,
 * CardTransferConfirmScreen): the label and text fields of the app's Compose forms.
 */
object FieldDimens {
    val height: Dp = 48.dp
    val borderWidth: Dp = 1.dp
}

/** A centred label above a field. */
@Composable
fun FieldLabel(modifier: Modifier = Modifier, text: String, color: Color = AppColors.labelText) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        fontSize = FontSizes.label,
        textAlign = TextAlign.Center,
    )
}

/** A single-line field on a TextFieldValue; the placeholder shows while it is empty. */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    placeholder: String = "",
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    fontSize: TextUnit = FontSizes.input,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = imeAction),
    onValueChange: (TextFieldValue) -> Unit,
) {
    CompositionLocalProvider(LocalTextSelectionColors provides SelectionColorDefaults.selectionColors()) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = LocalTextStyle.current.copy(fontSize = fontSize, textAlign = TextAlign.Center),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            cursorBrush = SolidColor(AppColors.cursor),
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                        if (value.text.isEmpty()) {
                            Text(text = placeholder, fontSize = fontSize, color = AppColors.hint)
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
 * A single-line field on a plain String. A read-only one takes no focus and no tap of its own, so a
 * click modifier of the caller gets the tap (SatchelDateAndDescription's date field opens the picker).
 */
@Composable
fun AppPlainTextField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String = "",
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = !readOnly,
        readOnly = readOnly,
        textStyle = LocalTextStyle.current.copy(fontSize = FontSizes.input, textAlign = TextAlign.Center),
        singleLine = true,
        cursorBrush = SolidColor(AppColors.cursor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center) {
                if (value.isEmpty()) {
                    Text(text = placeholder, fontSize = FontSizes.input, color = AppColors.hint)
                }
                innerTextField()
            }
        },
    )
}

/**
 * A text field on a white background with an optional label shown as its hint. The card number
 * groups pass their own style, options and padding; the CVV2 field passes a keyboard type and a
 * visual transformation.
 */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    label: String = "",
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current.copy(fontSize = FontSizes.input, textAlign = TextAlign.Center),
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = Paddings.inputHorizontal, vertical = Paddings.inputVertical),
    onValueChange: (TextFieldValue) -> Unit,
) {
    CompositionLocalProvider(LocalTextSelectionColors provides SelectionTheme.colors) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.background(MaterialTheme.colors.surface, MaterialTheme.shapes.small),
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            singleLine = singleLine,
            cursorBrush = SolidColor(AppColors.cursor),
            decorationBox = { innerTextField ->
                Box(modifier = Modifier.padding(contentPadding), contentAlignment = Alignment.Center) {
                    if (value.text.isEmpty() && label.isNotEmpty()) {
                        Text(text = label, fontSize = FontSizes.input, color = AppColors.hint)
                    }
                    innerTextField()
                }
            },
        )
    }
}
