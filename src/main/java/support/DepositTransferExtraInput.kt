/*
 * Renders the optional description inputs and the payment-id input of a deposit transfer form, and
 * the transfer type passed in as fade decides which description fields appear. State is hoisted:
 * each field shows the caller's TextFieldValue, or an empty one when that value is null, and
 * reports each edit through its matching callback without keeping a copy. One focus manager links
 * the keyboard actions, so Next moves focus down to the following field and Done on the payment id
 * clears focus.
 */
package support

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import mob.banking.android.R

@Composable
fun DepositTransferExtraInput(
	modifier: Modifier = Modifier,
	fade: TransferType,
	sourceValue: TextFieldValue?,
	destinationValue: TextFieldValue?,
	paymentIdValue: TextFieldValue?,
	onSourceChange: (TextFieldValue) -> Unit,
	onDestinationChange: (TextFieldValue) -> Unit,
	onPaymentIdChange: (TextFieldValue) -> Unit
) {
	// This is read once so that all three keyboard-action lambdas use the same focus manager.
	val focusManager = LocalFocusManager.current
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// Source description is shown for every type except those to a digital account, Satna and Pol
		if (fade !in setOf(TransferType.DepositToDigital, TransferType.Satna, TransferType.Pol, TransferType.SatchelSatna)) {
			// Pressing Next moves focus down to the destination field when it is shown, and
			// otherwise to the payment-id field.
			DescriptionTextField(
				modifier = Modifier.padding(0.dp, 0.dp, 0.dp, fieldBottomPadding()),
				description = stringResource(id = R.string.transfer_Description_Source),
				textField = sourceValue ?: TextFieldValue(),
				singleLine = true,
				imeAction = ImeAction.Next,
				keyboardActions = KeyboardActions(
					onNext = {
						focusManager.moveFocus(FocusDirection.Down)
					}
				)
			) {
				onSourceChange(it)
			}
		}

		// Transfers to a deposit also carry the destination's description.
		if (fade in setOf(TransferType.DepositToDeposit, TransferType.DepositToDepositSecondary, TransferType.SatchelDepositToDeposit)) {
			// This field appears only for the three deposit-to-deposit types, so other types that
			// show the source field go from it straight to the payment id.
			DescriptionTextField(
				modifier = Modifier.padding(0.dp, 0.dp, 0.dp, fieldBottomPadding()),
				description = stringResource(id = R.string.transfer_Description_Destination),
				textField = destinationValue ?: TextFieldValue(),
				singleLine = true,
				imeAction = ImeAction.Next,
				keyboardActions = KeyboardActions(
					onNext = {
						focusManager.moveFocus(FocusDirection.Down)
					},
					onDone = {
						focusManager.clearFocus()
					}
				)
			) {
				onDestinationChange(it)
			}
		}


		// The payment-id label and field are shown for every transfer type, with no condition.
		Text(
			text = stringResource(id = R.string.transfer_PaymentID),
			modifier = Modifier.padding(0.dp, 0.dp, 0.dp, paymentIdBottomPadding()),
			color = labelColor()
		)
		// The field gets an empty label because the Text above names it, and the rounded border
		// sits on the modifier, so it frames the whole field at the paymentIdHeight() height.
		PaymentIdField(
			modifier = Modifier
				.fillMaxWidth()
				.height(paymentIdHeight())
				.border(
					shape = RoundedCornerShape(borderRadius()),
					width = borderWidth(),
					color = borderColor()
				),
			value = paymentIdValue ?: TextFieldValue(),
			label = "",
			imeAction = ImeAction.Done,
			keyboardActions = KeyboardActions(
				onDone = {
					focusManager.clearFocus()
				}
			),
		) {
			// Edits are passed on unchanged, and this composable keeps no copy, so the text shown
			// comes only from paymentIdValue.
			onPaymentIdChange(it)
		}
	}
}
