/*
 * Renders a titled text input for forms: a label above a bordered, full-width text field of fixed
 * height, both centered in a column. The caller owns the text state. Each edit goes back through
 * onValueChange, and the shown text changes only when the caller passes in a new value. The Done
 * key clears focus and the Next key moves focus onward, each before running the caller's optional
 * callback.
 */
package support

import o.AppColors
import o.AppDimens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit

/**
 * By default the keyboard is password-style with no visual transformation. The hint color and size
 * also style the typed text, not only the placeholder.
 */
@Composable
fun JCMobileBankFormInputWithTitle(
    modifier: Modifier = Modifier,
    label: String,
    labelFontSize: TextUnit = AppFontSize.normal,
    labelColor: Color = AppColors.titleText,
    value: TextFieldValue,
    hint: String = "",
    hintColor: Color = AppColors.inputText,
    hintFontSize: TextUnit = AppFontSize.normal,
    transformation: VisualTransformation = VisualTransformation.None,
    keyboardType: KeyboardType = KeyboardType.Password,
    imeAction: ImeAction = ImeAction.Default,
    onDoneAction: (() -> Unit)? = null,
    onNextAction: (() -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit
) {
    // The focus manager is read here in composable scope so the keyboard action lambdas below can
    // clear or move focus later.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // A small bottom padding separates the label from the field.
        FormText(
            modifier = Modifier.padding(bottom = AppSpacing.small),
            text = label,
            color = labelColor,
            fontSize = labelFontSize
        )
        // The keyboard fires only the handler that matches the configured imeAction, so
        // onDoneAction needs ImeAction.Done and onNextAction needs ImeAction.Next.
        FormTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppDimens.inputHeight)
                .border(
                    width = AppDimens.borderWidth,
                    color = AppColors.inputBorder,
                    shape = RoundedCornerShape(AppRadius.input)
                ),
            value = value,
            textColor = hintColor,
            placeholder = hint,
            visualTransformation = transformation,
            fontSize = hintFontSize,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    onDoneAction?.invoke()
                },
                onNext = {
                    focusManager.moveFocus(FocusDirection.Next)
                    onNextAction?.invoke()
                }
            ),
            onValueChange = { onValueChange(it) }
        )

    }
}
