package o

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import core.CardDestinationState
import mob.banking.android.R
import mobile.banking.compose.widgets.RowComponentEntity
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.dialog.AlertDialog2
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.entity.Deposit
import shared.SourceCardCache
import support.CardSourceInfo
import support.DynamicPinTimerState
import support.ErrorKind
import support.RecipientState
import support.destinationNumber

/*
 * The sections, fields and dialogs that the card transfer's inquiry and confirmation screens
 * (o.CardTransferInquiryUi and o.CardTransferConfirmScreen) are drawn with.
 */

object CornerRadius {
    val medium: Dp = 8.dp
}

/** Which of the customer's cards the source card list offers: all of them, or those with a deposit. */
enum class CardListType { None, PrimaryCards }

/** Whether the inquiry's more section (the descriptions) is open. */
enum class MoreState { Collapsed, Expanded }

/** How a card item is drawn: as it is, or as a row to pick. */
enum class CardMode { None, Selectable }

@Composable
fun ScreenContainer(title: String, content: @Composable () -> Unit) =
    ScreenScaffold(title = title, navigationIcon = {}) {
        Column(Modifier.fillMaxSize()) { content() }
    }

/** A source card: its number, and its name in the notebook or its holder. */
@Composable
fun SourceCardItem(
    card: SourceCardResponseDomainModel?,
    selected: Boolean,
    enabled: Boolean,
    mode: CardMode,
    onClick: (SourceCardResponseDomainModel) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(if (selected) AppColors.valueBackground else Color.White)
            .clickable(enabled = card != null && (enabled || mode == CardMode.Selectable)) { card?.let(onClick) }
            .padding(Dimens.contentPadding)
    ) {
        Text(card?.cardNumber ?: stringResource(R.string.transfer_source_card_choose), fontSize = FontSizes.input)
        card?.holderName?.let { Text(it, color = AppColors.caption, fontSize = FontSizes.label) }
    }
}

/**
 * The source card: the chosen one, and while the source is selectable the customer's cards (the notebook's, as the
 * inquiry loaded them), of the list's type, to choose from.
 */
@Composable
fun SourceCardSection(
    selectedCard: SourceCardResponseDomainModel?,
    selectable: Boolean,
    isToCard: Boolean,
    listType: CardListType,
    onClick: (SourceCardResponseDomainModel) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        SourceCardItem(selectedCard, true, false, CardMode.None) {}
        if (selectable) {
            SourceCardCache.getCards().orEmpty().values
                .filter { it.cardNumber != selectedCard?.cardNumber }
                .filter { listType == CardListType.None || !it.relatedDeposit.isNullOrEmpty() }
                .forEach { SourceCardItem(it, false, true, CardMode.Selectable, onClick) }
        }
    }
}

private fun CardDestinationState.title(): Int = when (this) {
    CardDestinationState.ToCardState -> R.string.transfer_Dest
    CardDestinationState.ToDepositState -> R.string.transfer_Dest_Deposit
    CardDestinationState.ToShebaState -> R.string.transfer_Dest_sheba
}

/** The destination's kind: card, deposit or IBAN; a tap gives the kind's index. */
@Composable
fun DestinationTypeSelector(items: List<CardDestinationState>, selected: CardDestinationState, onClick: (Int) -> Unit) {
    TabRow(selectedTabIndex = items.indexOf(selected).coerceAtLeast(0)) {
        items.forEachIndexed { index, item ->
            Tab(selected = item == selected, onClick = { onClick(index) }, text = { Text(stringResource(item.title())) })
        }
    }
}

/** The destination's number, for the state's kind of destination: a card, another's deposit or an IBAN. */
@Composable
fun DestinationSection(
    modifier: Modifier,
    state: CardTransferViewState?,
    onCardChange: (RecipientState) -> Unit,
    onOtherDepositChange: (CardSourceInfo) -> Unit,
    onShebaChange: (CardSourceInfo) -> Unit,
    onSelfDepositClick: (Deposit) -> Unit,
) {
    val kind = state?.currentCardDestinationState ?: CardDestinationState.ToCardState
    OutlinedTextField(
        value = state?.destinationNumber().orEmpty(),
        onValueChange = { text ->
            when (kind) {
                CardDestinationState.ToCardState -> onCardChange(RecipientState(text.filter { it.isDigit() }.take(16), null))
                CardDestinationState.ToDepositState -> onOtherDepositChange(CardSourceInfo(text))
                CardDestinationState.ToShebaState -> onShebaChange(CardSourceInfo(text.uppercase()))
            }
        },
        label = { Text(stringResource(kind.title())) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = if (kind == CardDestinationState.ToShebaState) KeyboardType.Text else KeyboardType.Number),
        modifier = modifier.fillMaxWidth(),
    )
}

/** The amount in words of the rial: the amount with its thousands separated. */
fun amountToText(amount: Long): String = if (amount <= 0L) "" else "%,d".format(amount)

@Composable
fun AmountTextField(
    modifier: Modifier,
    value: TextFieldValue,
    label: String,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    supportingText: String,
    onValueChange: (TextFieldValue) -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it.copy(text = it.text.filter { c -> c.isDigit() })) },
            label = { Text(label) },
            singleLine = singleLine,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = keyboardActions,
            modifier = Modifier.fillMaxWidth(),
        )
        if (supportingText.isNotEmpty()) {
            Text(supportingText, color = AppColors.caption, fontSize = FontSizes.label)
        }
    }
}

/** The descriptions of the transfer, for its source and its destination, behind a "more" toggle. */
@Composable
fun TransferMoreSection(
    modifier: Modifier,
    moreState: MoreState,
    sourceDescription: TextFieldValue?,
    destinationDescription: TextFieldValue?,
    onMoreClick: () -> Unit,
    onSourceDescriptionChange: (TextFieldValue) -> Unit,
    onDestinationDescriptionChange: (TextFieldValue) -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        TextButton(onClick = onMoreClick) { Text(stringResource(R.string.transfer_more)) }
        if (moreState == MoreState.Expanded) {
            OutlinedTextField(sourceDescription ?: TextFieldValue(), onSourceDescriptionChange, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.transfer_source_description)) })
            OutlinedTextField(destinationDescription ?: TextFieldValue(), onDestinationDescriptionChange, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.transfer_destination_description)) })
        }
    }
}

/** The rows of a confirmation: each title with its value. */
@Composable
fun RowComponents(modifier: Modifier, rows: List<RowComponentEntity>) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.rowSpacing)) {
        rows.forEach { LabeledValue(title = it.title.orEmpty(), value = it.value.orEmpty()) }
    }
}

/**
 * The card's second PIN: typed, or a one-time PIN asked for (the countdown shows while it is good). The request
 * button hands on Requested.
 */
@Composable
fun SecondPinInput(
    modifier: Modifier,
    backgroundColor: Color,
    value: TextFieldValue,
    state: DynamicPinTimerState,
    onValueChange: (TextFieldValue) -> Unit,
    onStateChange: (DynamicPinTimerState) -> Unit,
) {
    Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(stringResource(R.string.transfer_second_pin)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            modifier = Modifier.weight(1f),
        )
        TextButton(
            onClick = { onStateChange(DynamicPinTimerState.Requested) },
            enabled = state !is DynamicPinTimerState.Running,
            modifier = Modifier.background(backgroundColor),
        ) {
            Text(
                if (state is DynamicPinTimerState.Running) "${state.remaining / 1000}"
                else stringResource(R.string.transfer_dynamic_pin_request)
            )
        }
    }
}

/** Shows the app's dialog once, for the composition that asks for it (the caller clears what asked for it). */
@Composable
private fun ShowOnce(build: (Context) -> AlertDialog2.DialogBuilder) {
    val context = LocalContext.current
    SideEffect { build(context).show() }
}

/** The inquiry's error: its message, and its details when the bank gave any. */
@Composable
fun MessageDialog(message: String?, details: String?) = ShowOnce { context ->
    AlertDialog2.DialogBuilder(context)
        .setMessage(listOfNotNull(message ?: context.getString(R.string.server_error), details).joinToString("\n"))
        .setPositiveButton(context.getString(R.string.cmd_Ok)) { dialog, _ -> dialog.dismiss() }
}

/** A message with a retry and a close button. */
@Composable
fun MessageDialog(
    title: String,
    message: String?,
    positiveText: String,
    negativeText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: (DialogInterface) -> Unit,
) = ShowOnce { context ->
    AlertDialog2.DialogBuilder(context).setTitle(title).setMessage(message ?: context.getString(R.string.server_error))
        .setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            onPositiveClick()
        }
        .setNegativeButton(negativeText) { dialog, _ -> onNegativeClick(dialog) }
}

/** An error that the customer can correct: the correction, or leaving. */
@Composable
fun ErrorDialog(message: String?, positiveText: String, onPositive: () -> Unit, onNegative: (DialogInterface) -> Unit) =
    ShowOnce { context ->
        AlertDialog2.DialogBuilder(context).setMessage(message ?: context.getString(R.string.server_error))
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                onPositive()
            }
            .setNegativeButton(context.getString(R.string.cmd_close)) { dialog, _ -> onNegative(dialog) }
    }

/** An error to read, of its kind. */
@Composable
fun ErrorKindDialog(kind: ErrorKind, message: String?) = ShowOnce { context ->
    AlertDialog2.DialogBuilder(context).setTitle(context.getString(R.string.alert_title_error))
        .setMessage(message ?: context.getString(R.string.server_error))
        .setPositiveButton(context.getString(R.string.cmd_Ok)) { dialog, _ -> dialog.dismiss() }
}

@Composable
fun InfoDialog(title: String, message: String) = ShowOnce { context ->
    AlertDialog2.DialogBuilder(context).setTitle(title).setMessage(message)
        .setPositiveButton(context.getString(R.string.cmd_Ok)) { dialog, _ -> dialog.dismiss() }
}

/** The inquiry's error about the destination: go back to it, or leave. */
@Composable
fun AccountErrorDialog(
    message: String?,
    onConfirm: (DialogInterface) -> Unit,
    onCancel: (DialogInterface) -> Unit,
    onDismiss: () -> Unit,
    context: Context,
) = SideEffect {
    AlertDialog2.DialogBuilder(context).setMessage(message ?: context.getString(R.string.server_error))
        .setPositiveButton(context.getString(R.string.cmd_correction)) { dialog, _ -> onConfirm(dialog) }
        .setNegativeButton(context.getString(R.string.cmd_close)) { dialog, _ -> onCancel(dialog) }
        .show()
    onDismiss()
}

/** A short message of its kind, as a toast. */
fun Context.showToast(kind: Int, message: String?, messageType: MessageType) {
    Toast.makeText(this, message, if (kind == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
}
