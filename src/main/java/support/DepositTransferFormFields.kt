package support

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import common.DepositCache
import common.ReasonStore
import common.TransferDestination
import common.TransferReason
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState
import mobile.banking.entity.Deposit
import o.AppColors
import o.InputTextField
import o.SegmentController

/**
 * The destination of the transfer by its kind: a deposit number, a Sheba number or the mobile number of a
 * digital account. The number typed is the form's destination (onDestinationSelected), in place of one that was
 * handed to the form, and the field's text (onValueChange).
 */
@Composable
fun BriefDepositInputWidget(
    modifier: Modifier,
    destinationState: DestinationState,
    state: DepositTransferViewState?,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onDestinationSelected: (TransferDestination?) -> Unit,
    onSourceDepositChange: (Deposit?) -> Unit,
) {
    val label = when (destinationState) {
        DestinationState.ToDepositState -> stringResource(R.string.transfer_Dest_Deposit)
        DestinationState.ToShebaState -> stringResource(R.string.transfer_Sheba)
        DestinationState.ToDigitalState -> stringResource(R.string.transfer_Destination_Digital)
    }
    val destination = state?.destination
    InputTextField(
        modifier = modifier.fillMaxWidth(),
        value = if (value.text.isEmpty() && destination != null) TextFieldValue(destination.number) else value,
        label = label,
        keyboardType = KeyboardType.Number,
        onValueChange = {
            onDestinationSelected(if (it.text.isEmpty()) null else TransferDestination().apply { number = it.text })
            onValueChange(it)
        },
    )
}

/** The amount field; formattedText (the amount with its grouping) is shown under it when formatted is set. */
@Composable
fun AmountTextField(
    modifier: Modifier,
    value: TextFieldValue,
    label: String,
    keyboardActions: KeyboardActions,
    formatted: Boolean,
    formattedText: String,
    onValueChange: (TextFieldValue) -> Unit,
) {
    Column(modifier = modifier) {
        InputTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            label = label,
            keyboardType = KeyboardType.Number,
            keyboardActions = keyboardActions,
            onValueChange = onValueChange,
        )
        if (formatted && value.text.isNotEmpty()) {
            Text(text = formattedText, color = AppColors.caption)
        }
    }
}

/** The network of a transfer to a Sheba number (Paya, Satna, Pol); it can be changed while enabled. */
@Composable
fun VelocityCalculator(
    modifier: Modifier,
    option: TransferOption,
    enabled: Boolean,
    onOptionChange: (TransferOption) -> Unit,
) {
    val titles = listOf(R.string.transfer_Paya, R.string.transfer_Satna, R.string.transfer_Pol).map { stringResource(it) }
    SegmentController(
        modifier = modifier,
        tabs = titles.withIndex().associate { it.index to it.value },
        selectedIndex = option.ordinal,
        onSelect = { if (enabled) onOptionChange(TransferOption.entries[it]) },
        selectedColor = AppColors.primary,
        unselectedTextColor = AppColors.textPrimary,
    )
}

/** A field whose value is picked from the transfer reasons; the pick is handed to onClick. */
@Composable
fun SelectableField(modifier: Modifier, label: String, value: String, onClick: (TransferReason) -> Unit) {
    var open by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        InputTextField(
            modifier = Modifier.fillMaxWidth().clickable { open = true },
            value = TextFieldValue(value),
            label = label,
            enabled = false,
            onValueChange = {},
        )
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            ReasonStore.getReasons().orEmpty().forEach { reason ->
                DropdownMenuItem(onClick = {
                    open = false
                    onClick(reason)
                }) { Text(reason.description ?: "") }
            }
        }
    }
}

/** A text field with its label (marked when required) and, while empty, its hint. */
@Composable
fun createCFChars(
    modifier: Modifier,
    label: String,
    value: TextFieldValue,
    required: Boolean,
    enabled: Boolean,
    keyboardActions: KeyboardActions,
    hint: String,
    onTextChanged: (TextFieldValue) -> Unit,
) {
    Column(modifier = modifier) {
        InputTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            label = if (required) "$label *" else label,
            enabled = enabled,
            keyboardActions = keyboardActions,
            onValueChange = onTextChanged,
        )
        if (value.text.isEmpty() && hint.isNotEmpty()) {
            Text(text = hint, color = AppColors.hint)
        }
    }
}

/** A field whose value is picked from the customer's deposits; the pick is handed to onDepositSelected. */
@Composable
fun DepositSelectField(
    modifier: Modifier,
    label: String,
    value: String,
    onActivityResult: (Intent) -> Unit,
    onDepositSelected: (Deposit) -> Unit,
) {
    var open by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        InputTextField(
            modifier = Modifier.fillMaxWidth().clickable { open = true },
            value = TextFieldValue(value),
            label = label,
            enabled = false,
            onValueChange = {},
        )
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            DepositCache.snapshot().values.forEach { deposit ->
                DropdownMenuItem(onClick = {
                    open = false
                    onDepositSelected(deposit)
                }) { Text(deposit.getAliasORNumber()) }
            }
        }
    }
}

/** A click without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** The amount typed, as a number (null when it is none). */
fun parseAmount(text: String): Long? = AmountNormalizer.normalize(text, true).toLongOrNull()

/** An amount with its thousands grouped. */
fun formatAmount(amount: Long): String = "%,d".format(amount)
