package support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import o.AppColors

/** A label over a description field. */
@Composable
fun DescriptionTextField(
	modifier: Modifier = Modifier,
	description: String,
	textField: TextFieldValue,
	singleLine: Boolean = true,
	imeAction: ImeAction = ImeAction.Default,
	keyboardActions: KeyboardActions = KeyboardActions.Default,
	onValueChange: (TextFieldValue) -> Unit,
) {
	Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
		Text(
			text = description,
			modifier = Modifier.padding(0.dp, 0.dp, 0.dp, paymentIdBottomPadding()),
			color = labelColor()
		)
		PaymentIdField(
			modifier = Modifier.fillMaxWidth().height(paymentIdHeight()),
			value = textField,
			label = "",
			singleLine = singleLine,
			imeAction = imeAction,
			keyboardActions = keyboardActions,
			onValueChange = onValueChange,
		)
	}
}

/** A single-line field on a TextFieldValue; the label shows while it is empty. */
@Composable
fun PaymentIdField(
	modifier: Modifier = Modifier,
	value: TextFieldValue,
	label: String,
	singleLine: Boolean = true,
	imeAction: ImeAction = ImeAction.Default,
	keyboardActions: KeyboardActions = KeyboardActions.Default,
	onValueChange: (TextFieldValue) -> Unit,
) {
	BasicTextField(
		value = value,
		onValueChange = onValueChange,
		modifier = modifier.background(MaterialTheme.colors.surface),
		textStyle = LocalTextStyle.current.copy(fontSize = 14.sp, textAlign = TextAlign.Center),
		keyboardOptions = KeyboardOptions.Default.copy(imeAction = imeAction),
		keyboardActions = keyboardActions,
		singleLine = singleLine,
		cursorBrush = SolidColor(AppColors.cursor),
		decorationBox = { innerTextField ->
			Box(contentAlignment = Alignment.Center) {
				if (value.text.isEmpty()) {
					Text(text = label, fontSize = 14.sp, color = AppColors.hint)
				}
				innerTextField()
			}
		},
	)
}

fun fieldBottomPadding(): Dp = 12.dp

fun paymentIdBottomPadding(): Dp = 4.dp

fun paymentIdHeight(): Dp = 48.dp

fun labelColor(): Color = AppColors.labelText

fun borderRadius(): Dp = 8.dp

fun borderWidth(): Dp = 1.dp

fun borderColor(): Color = AppColors.fieldBorder
