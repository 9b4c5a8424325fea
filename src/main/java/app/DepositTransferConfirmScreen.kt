/*
 * Drives the confirmation step of a deposit transfer in Compose: the route turns an event string
 * into a transfer type, shows result dialogs, toasts and a loading dialog from view-model flows,
 * and always draws the confirmation card. DepositTransferConfirmRoute seeds the view model with
 * the incoming view state and stores the chosen DepositTransferType in transferInfo.decayState.
 * That type picks both the preview composable inside the card and the inquiry flag checked when OK
 * is pressed. The preview composables read a DepositTransferViewState and add a row only for each
 * field that is present, so a missing field removes its row instead of showing a blank one.
 */
package app

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState
import mobile.banking.presentation.transfer.deposit.ui.confirm.DepositTransferConfirmViewModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity
import mobile.banking.util.ShebaUtils
import o.BankDepositHelper
import o.Corners
import o.DateUtils2
import o.DepositTransferConfirmScreen.DestinationOwnersRow
import o.DragEvent
import o.LabeledValue
import o.OkButton
import o.ScreenScaffold
import o.Sizes
import o.Spacing
import o.TitleText
import o.ToastHelper
import support.CurrencyUtils
import support.TransferDestinationResolver
import support.TransferInquiryEvent

/**
 * Route entry point. The parameters are used in fixed places: args seeds the view model, event
 * selects the transfer type, onCancel backs the correction button and the Info dialog's cancel,
 * and onNavigateToResult receives the receipt id when the user leaves toward the result.
 */
@Composable
fun DepositTransferConfirmRoute(
    viewModel: DepositTransferConfirmViewModel = hiltViewModel(),
    args: DepositTransferViewState,
    event: String,
    onCancel: () -> Unit,
    onNavigateToResult: (Int?) -> Unit,
) {
    // Used for the loading dialog and the toasts, and cast to ComposeActivity to finish the
    // screen; every such cast throws ClassCastException if the route is hosted elsewhere.
    val context = LocalContext.current

    // Keyed on args, so the view model's view state is replaced only when a different args value
    // arrives, not on every recomposition.
    LaunchedEffect(args) {
        viewModel.transferViewState.value = args
    }

    // Keyed on event, so the lookup reruns only when the event string changes. Matching is exact
    // and case-sensitive: "polTransferInquiryEvent" maps to Pol, but "PolTransferInquiryEvent"
    // falls to else. The five plain events start in lower case, while the Satchel and Scheduled
    // ones start with a capital.
    LaunchedEffect(event) {
        val inquiryEvent = when (event) {
            "payaTransferInquiryEvent" -> TransferInquiryEvent.Paya.INSTANCE
            "depositToDigitalTransferInquiryEvent" -> TransferInquiryEvent.DepositToDigital.INSTANCE
            "depositToDepositTransferInquiryEvent" -> TransferInquiryEvent.DepositToDeposit.INSTANCE
            "polTransferInquiryEvent" -> TransferInquiryEvent.Pol.INSTANCE
            "satnaTransferInquiryEvent" -> TransferInquiryEvent.Satna.INSTANCE
            "SatchelDepositToDepositTransferInquiryEvent" -> TransferInquiryEvent.SatchelDepositToDeposit.INSTANCE
            "SatchelDepositToPayaTransferInquiryEvent" -> TransferInquiryEvent.SatchelDepositToPaya.INSTANCE
            "SatchelDepositToSatnaTransferInquiryEvent" -> TransferInquiryEvent.SatchelDepositToSatna.INSTANCE
            "ScheduledDepositToDepositTransferInquiryEvent" -> TransferInquiryEvent.ScheduledDepositToDeposit.INSTANCE
            "ScheduledDepositToPayaTransferInquiryEvent" -> TransferInquiryEvent.ScheduledDepositToPaya.INSTANCE
            else -> null
        }
        // Second step of the mapping, from inquiry event to the transfer type the rest of the
        // screen reads. An unknown event string gives null here, which hides the details section
        // and makes the OK button do nothing.
        viewModel.transferInfo.decayState.value = when (inquiryEvent) {
            TransferInquiryEvent.DepositToDeposit.INSTANCE -> DepositTransferType.DepositToDeposit
            TransferInquiryEvent.DepositToDigital.INSTANCE -> DepositTransferType.DepositToDigital
            TransferInquiryEvent.Paya.INSTANCE -> DepositTransferType.Paya
            TransferInquiryEvent.Pol.INSTANCE -> DepositTransferType.Pol
            TransferInquiryEvent.SatchelDepositToDeposit.INSTANCE -> DepositTransferType.SatchelDepositToDeposit
            TransferInquiryEvent.SatchelDepositToPaya.INSTANCE -> DepositTransferType.SatchelDepositToPaya
            TransferInquiryEvent.SatchelDepositToSatna.INSTANCE -> DepositTransferType.SatchelDepositToSatna
            TransferInquiryEvent.Satna.INSTANCE -> DepositTransferType.Satna
            TransferInquiryEvent.ScheduledDepositToDeposit.INSTANCE -> DepositTransferType.ScheduledDepositToDeposit
            TransferInquiryEvent.ScheduledDepositToPaya.INSTANCE -> DepositTransferType.ScheduledDepositToPaya
            else -> null
        }
    }

    // Kept as a State object rather than a delegated value so the remembered lambdas below can
    // read state.value when they run and get the current receipt id, not the one present when they
    // were created.
    val state = viewModel.inquiryState.collectAsState()
    // The selected result holds the status and kind that choose which dialog or toast, if any, is
    // shown.
    val uiEvent by viewModel.resultStore.result.selectedResult.collectAsState()
    // Current transfer type, also passed to the card as enabled and to the extra confirmation
    // dialog.
    val yesOrNo by viewModel.transferInfo.decayState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()

    // Keyed on isLoading so the dialog is shown or hidden only when the flag flips, not on every
    // recomposition.
    LaunchedEffect(isLoading) {

        if (isLoading)
            // The loading dialog gets a fixed message; hide takes no context.
            LoadingDialog.show(context, message = "لطفا منتظر بمانید")
        else
            LoadingDialog.hide()
    }

    // Only Confirm and Ready add anything on top of the card. Processing, Pending, Done and null
    // add nothing.
    when (uiEvent?.data?.status) {
        InquiryStatus.Confirm -> {
            when (uiEvent?.data?.kind) {
                // Info result: a dialog whose command calls onCorrection. Cancelling runs the
                // route's onCancel, and dismissing finishes the activity.
                ResultKind.Info -> {
                    // remember(onCancel) keeps the same cancel lambda across recompositions until
                    // onCancel itself changes.
                    ShowResultDialog(
                        title = "",
                        commandText = stringResource(mob.banking.android.R.string.cmd_correction),
                        message = uiEvent?.data?.message,
                        onCommand = viewModel::onCorrection,
                        onCancel = remember(onCancel) {
                            { _: DialogInterface ->
                                onCancel()
                            }
                        },
                        onDismiss = { _: DialogInterface -> (context as ComposeActivity).finish() }
                    )
                }
                // Error result: no dialog, only a failure toast. A null message reaches the toast
                // as null because toString is called through the safe call.
                ResultKind.Error -> {
                    ToastHelper.showOnUiThread(context, 0, uiEvent?.data?.message?.toString(), ToastHelper.ToastType.Fail)
                }
                is ResultKind.Detail -> {
                    // Detail result: the command calls onCancelled, while cancelling navigates to
                    // the result with the receipt id read at the moment of cancelling.
                    ShowResultDialog(
                        title = "",
                        commandText = stringResource(mob.banking.android.R.string.cmd_detail),
                        message = uiEvent?.data?.message,
                        onCommand = viewModel::onCancelled,
                        onCancel = remember(onNavigateToResult, state) {
                            { _: DialogInterface -> onNavigateToResult(state.value?.receiptId) }
                        },
                        onDismiss = { _: DialogInterface -> (context as ComposeActivity).finish() }
                    )
                }
                // Wait and Done results draw nothing extra while the status is Confirm.
                ResultKind.Wait -> {}
                is ResultKind.Done -> {}
                null -> {}
                ResultKind.Fail -> TODO()
                else -> {}
            }
            // Runs from composition after whichever kind branch ran, on each composition in which
            // the status is Confirm.
            viewModel.onDismiss()
        }
        InquiryStatus.Processing -> {}
        InquiryStatus.Pending -> {}
        // Ready: shows the alert-dialog overload on top of the card. Here the amount parameter is
        // given the receipt id, and confirming navigates to the result.
        InquiryStatus.Ready -> {
            DepositTransferConfirmScreen(
                info = uiEvent?.data?.message,
                viewModel = viewModel,
                amount = state.value?.receiptId,
                onConfirm = remember(onNavigateToResult, state) {
                    { onNavigateToResult(state.value?.receiptId) }
                },
                context = context as ComposeActivity
            )
        }
        InquiryStatus.Done -> {}
        null -> {}
        else -> {}
    }
    // Always composed, whatever the status, so the dialogs above appear over this card. The
    // trailing lambdas are, in order, the close icon action, the correction button (onCancel) and
    // the OK button.
    DepositTransferConfirmScreen(
        state.value,
        yesOrNo,
        {
            // Closing from the icon shows a warning toast and then ends the activity.
            ToastHelper.showOnUiThread(context, 0, "عملیات انتقال وجه لغو شد!", ToastHelper.ToastType.Warning)
            (context as ComposeActivity).finish()
        },
        onCancel,
        {
            // Falls back to the view model's default info when no inquiry state has arrived yet,
            // so the flag checks below never see a null state.
            val viewState = viewModel.inquiryState.value ?: viewModel.defaultInfo()
            // Inquiry responses that ask for it get an extra confirmation dialog; the rest confirm directly.
            val needsConfirmation = when (viewModel.transferInfo.decayState.value) {
                // Deposit-to-deposit types check the inquiry result's isVerified, while the other
                // types check needSecondFactor. Only an explicit true counts, so a missing inquiry
                // behaves like false.
                DepositTransferType.ScheduledDepositToDeposit, DepositTransferType.DepositToDeposit ->
                    viewState.depositToDepositInquiry?.inquiryResult?.isVerified == true
                DepositTransferType.DepositToDigital ->
                    viewState.depositToDigitalInquiry?.needSecondFactor == true
                // Example: with type Paya and payaInquiry.needSecondFactor true, the confirmation
                // dialog opens. With payaInquiry null, confirmTransfer(Paya) runs directly.
                DepositTransferType.Paya, DepositTransferType.ScheduledDepositToPaya ->
                    viewState.payaInquiry?.needSecondFactor == true
                DepositTransferType.Pol ->
                    viewState.polInquiry?.needSecondFactor == true
                DepositTransferType.SatchelDepositToDeposit ->
                    viewState.satchelDepositToDepositInquiry?.inquiryResult?.isVerified == true
                DepositTransferType.SatchelDepositToPaya ->
                    viewState.satchelPayaInquiry?.needSecondFactor == true
                DepositTransferType.SatchelDepositToSatna ->
                    viewState.satchelSatnaInquiry?.needSecondFactor == true
                DepositTransferType.Satna ->
                    viewState.satnaInquiry?.needSecondFactor == true
                // No type selected means no extra dialog.
                null -> false
            }
            if (needsConfirmation) {
                // The dialog gets the route's original args, not the view model's current view
                // state, and reports its answer through onConfirmDialogResult.
                TransferConfirmDialog(context, args, yesOrNo, viewModel::onConfirmDialogResult)
            } else {
                // With a null type the let is skipped, so pressing OK has no effect.
                viewModel.transferInfo.decayState.value?.let { viewModel.confirmTransfer(it) }
            }
        }
    )
}

/**
 * Alert-dialog overload used for the Ready status. The first message is the inquiry text plus a
 * coloured receipt line, and the second is a formatted question that contains the amount value.
 * Reject finishes the activity, and confirm runs onConfirm.
 */
@Composable
public fun DepositTransferConfirmScreen(
    info: CharSequence?,
    viewModel: DepositTransferConfirmViewModel,
    amount: Int?,
    onConfirm: () -> Unit,
    context: ComposeActivity
) {
    // The first message always begins with the inquiry text, or with an empty string when info is
    // null, followed by a newline.
    ShowAlertDialog(
        title = stringResource(R.string.title_confirmTransaction),
        message = info?.toString().orEmpty() + "\n" +
                spanColorTheme(
                    main = context.getString(mob.banking.android.R.string.Receipt_header13).plus(" : "),
                    color = "\u200F" + PrintUtil.larFarmat(
                        context,
                        viewModel.amountString(),
                        true
                    ),
                    color2 = "",
                    prefix = "\u200F",
                    postfix = ""
                ),
        message2 = spanColorTheme(
            main = context.getString(mob.banking.android.R.string.resid_53).plus(": "),
            color = String.format(
                context.getString(mob.banking.android.R.string.quest_with_sec),
                amount?.toString().orEmpty()
            )
        ),
        onCommand = onConfirm,
        onCancel = { context.finish() },
        commandId = R.string.confirm,
        cancelCommandId = R.string.reject
    )
}

/**
 * Card overload. By name, default is the close icon action, style is the correction button and
 * imageLoader is the OK button. Enabled chooses which preview fills the middle of the card.
 */
@Composable
fun DepositTransferConfirmScreen(
    state: DepositTransferViewState?,
    enabled: DepositTransferType?,
    default: () -> Unit,
    style: () -> Unit,
    imageLoader: () -> Unit
) {
    ScreenScaffold(
        title = stringResource(R.string.transfer_Confirm_title),
        navigationIcon = {
            Image(
                painter = painterResource(id = R.drawable.config_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Spacing.iconPadding)
                    .size(Sizes.icon)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null
                    ) { default() }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.normal, vertical = Spacing.normal)
                    .background(Color.White, RoundedCornerShape(Corners.card))
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The heading is pinned to the End edge, while the other children are centred.
                TitleText(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(
                            start = Spacing.normal,
                            top = Spacing.normal,
                            end = Spacing.normal,
                            bottom = Spacing.normal
                        ),
                    text = stringResource(id = R.string.transfer_Confirm)
                )
                // The source row appears only when the view state has a deposit with a number.
                state?.deposit?.number?.let {
                    LabeledValue(
                        modifier = Modifier.padding(
                            start = Spacing.normal,
                            end = Spacing.normal,
                            bottom = Spacing.normal
                        ),
                        title = stringResource(id = R.string.transfer_Source),
                        value = it
                    )
                }

                // Details section that depends on the kind of transfer
                when (enabled) {
                    // Each preview gets the same state, which may be null.
                    DepositTransferType.DepositToDeposit -> DepositToDepositPreview(state)
                    DepositTransferType.DepositToDigital -> DepositToDigitalPreview(state)
                    // Resolves to the object declared later in this file.
                    DepositTransferType.Paya ->
                        DepositTransferConfirmScreen.DepositToPayaPreview(state)
                    DepositTransferType.Satna ->
                        DepositTransferConfirmScreen.DepositToSatnaPreview(state)
                    // Fully qualified to the o package, so this is a different object from the one
                    // in this file that has the same name.
                    DepositTransferType.Pol ->
                        o.DepositTransferConfirmScreen.PolPreview(state)
                    DepositTransferType.SatchelDepositToDeposit ->
                        DragEvent.SatchelDepositToDepositPreview(state)
                    DepositTransferType.SatchelDepositToPaya ->
                        o.SatchelDepositToPayaPreview(state)
                    DepositTransferType.SatchelDepositToSatna ->
                        o.SatchelDepositToSatnaPreview(state)
                    DepositTransferType.ScheduledDepositToDeposit ->
                        DragEvent.ScheduledToDepositPreview(state)
                    DepositTransferType.ScheduledDepositToPaya ->
                        DragEvent.ScheduledToPayaPreview(state)
                    // A null type draws no details section. The card then shows only the title,
                    // the optional source row and the buttons.
                    null -> {}
                }

                // Gap between the preview rows and the buttons.
                Spacer(modifier = Modifier.height(Spacing.normal))

                // Each button takes 48% of the width and is pinned to an opposite end, which
                // leaves a small gap in the middle.
                Box(
                    modifier = Modifier
                        .padding(start = Spacing.normal, end = Spacing.normal, bottom = Spacing.normal)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The filled OK button runs imageLoader, which the route uses to choose
                    // between the confirmation dialog and a direct transfer.
                    OkButton(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .fillMaxWidth(0.48f),
                        text = stringResource(id = R.string.cmd_Ok),
                        backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        onClick = imageLoader,
                    )
                    // The outlined correction button runs style, which the route wires to
                    // onCancel.
                    OkButton(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxWidth(0.48f),
                        text = stringResource(id = R.string.cmd_correction),
                        backgroundColor = Color.White,
                        textColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        border = BorderStroke(
                            Sizes.border,
                            colorResource(id = R.color.OKButtonBackGroundColorNormal)
                        ),
                        onClick = style
                    )
                }
            }
        }
    )
}

// Summary of a transfer from a deposit to a digital account, drawn as rows in a centred column.
@Composable
fun DepositToDigitalPreview(state: DepositTransferViewState?) {

    var currency: String? = null

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null state leaves the column empty.
        state?.let { viewState ->

            viewState.sourceDeposit?.amount?.let { depositBalance ->
                DragEvent.RowWithImage(
                    label = stringResource(id = R.string.deposit_Balance),
                    value = depositBalance,
                    icon = CurrencyUtils.getCurrencyIcon(viewState.sourceDeposit?.currency)
                )
            }

            // The destination for this type comes from the digital inquiry response, not from the
            // deposit inquiry.
            val depositResponse = viewState.digitalInquiryResponse
            depositResponse?.accountInfo?.let { accountInfo ->
                val accountHolder = accountInfo.accountNumber
                // The destination row appears only when the account number is present.
                if (accountHolder != null)
                    DragEvent.SimpleRow(
                        stringResource(id = R.string.transfer_Destination_Digital),
                        accountHolder
                    )

                var customerName = ""
                val fName: String? = accountInfo.firstName
                val lName: String? = accountInfo.lastName
                // The owner row is shown only when the full name built from the first and last
                // names is non-empty. Otherwise customerName stays empty and the row is skipped.
                if (DestinationNamesDomainEntity(fName, lName).fullName.isNotEmpty())
                    customerName = DestinationNamesDomainEntity(fName, lName).fullName

                if (customerName.isNotEmpty())
                    DragEvent.SimpleRow(
                        stringResource(id = R.string.transfer_Deposit_Owner),
                        customerName
                    )

            }

            // When formatAmount returns null, no amount row is drawn. The icon uses the source
            // deposit's currency.
            DateUtils2.formatAmount(viewState.amount)?.let { amount ->
                DragEvent.RowWithImage(
                    label = stringResource(id = R.string.transfer_Amount),
                    value = amount,
                    icon = CurrencyUtils.getCurrencyIcon(viewState.sourceDeposit?.currency ?: currency)
                )
            }
            // Uses the general description field, unlike the deposit-to-deposit preview, which
            // shows separate source and destination descriptions.
            viewState.description?.let { description ->
                DragEvent.SimpleRow(
                    stringResource(id = R.string.transfer_Description),
                    description
                )
            }
        }
    }
}

// Summary of a transfer from a deposit to another deposit (or a charity), drawn as rows in a centred column.
@Composable
fun DepositToDepositPreview(
    state: DepositTransferViewState?
) {
    var currency: String? = null

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null state leaves the column empty.
        state?.let { viewState ->

            viewState.sourceDeposit?.amount?.let { depositBalance ->
                DragEvent.RowWithImage(
                    label = stringResource(id = R.string.deposit_Balance),
                    value = depositBalance,
                    icon = CurrencyUtils.getCurrencyIcon(viewState.sourceDeposit?.currency)
                )
            }

            // The resolver returns the destination number or null. Only isCharity == true switches
            // the label to the charity title, so a null flag shows the deposit label.
            TransferDestinationResolver.resolve(viewState)?.let { depositNumber ->
                val destinationTitle =
                    if (viewState.isCharity == true)
                        stringResource(id = R.string.charityOrganization)
                    else
                        stringResource(id = R.string.transfer_Dest_Deposit)
                DragEvent.SimpleRow(label = destinationTitle, value = depositNumber)
            }
            // The owner name comes from the deposit inquiry response and is shown only when
            // present.
            viewState.depositInquiryResponse?.inquiryResult?.ownerName?.let { accountHolder ->
                DragEvent.SimpleRow(
                    stringResource(id = R.string.transfer_Deposit_Owner),
                    accountHolder
                )
            }

            // As in the digital preview, the amount row appears only when formatAmount returns a
            // value.
            DateUtils2.formatAmount(viewState.amount)?.let { amount ->
                DragEvent.RowWithImage(
                    label = stringResource(id = R.string.transfer_Amount),
                    value = amount,
                    icon = CurrencyUtils.getCurrencyIcon(viewState.sourceDeposit?.currency ?: currency)
                )
            }

            // The source and destination descriptions and the payment id each get their own row,
            // in that order, whenever they are present.
            viewState.sourceDescription?.let { sourceDescription ->
                DragEvent.SimpleRow(
                    stringResource(id = R.string.transfer_Description_Source),
                    sourceDescription
                )
            }
            viewState.destinationDescription?.let { destinationDescription ->
                DragEvent.SimpleRow(
                    stringResource(id = R.string.transfer_Description_Destination),
                    destinationDescription
                )
            }
            viewState.paymentId?.let { paymentId ->
                DragEvent.SimpleRow(
                    stringResource(id = R.string.transfer_PaymentID),
                    paymentId
                )
            }
        }
    }
}

// This file shows part of DepositTransferConfirmScreen: the deposit-transfer confirmation previews
// for Paya and Satna. It uses these members, declared in other parts of the screen:
//   @Composable fun DragEvent.SimpleRow(title: String, value: String)
//   @Composable fun DragEvent.RowWithImage(title: String, value: String, currency: Int?)
//   @Composable fun DestinationOwnersRow(title: String, owners: List<String>?)
object DepositTransferConfirmScreen {

    // ── Deposit Transfer to Paya Preview ─────────────────────────────────────

    @Composable
    fun DepositToPayaPreview(state: DepositTransferViewState?) {
        // Owner names and account status come from the Paya inquiry. The other rows read the view
        // state directly.
        val inquiry = state?.payaInquiry

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement   = Arrangement.Center,
            horizontalAlignment   = Alignment.CenterHorizontally
        ) {
            // Without a state no row is shown
            if (state != null) {
                // The row appears whenever a sheba number exists. If formatSheba returns null, the
                // row still shows, with an empty value.
                state.destinationSheba?.number?.let { sheba ->
                    DragEvent.SimpleRow(stringResource(R.string.transfer_Sheba), ShebaUtils.formatSheba(sheba).orEmpty())
                }

                // Plain let rather than ?.let, so DestinationOwnersRow is always called, and
                // receives null when the inquiry or its name list is missing.
                inquiry?.destinationNames?.map { it.fullName }.let {
                    DestinationOwnersRow(stringResource(R.string.transfer_Deposit_Owner), it)
                }

                inquiry?.accountStatusName?.let { status ->
                    DragEvent.SimpleRow(stringResource(R.string.satna_list_deposit_status), status)
                }

                // run evaluates formatAmount against the state's own amount. A null result drops
                // the row.
                state.run { DateUtils2.formatAmount(amount) }?.let { amount ->
                    DragEvent.RowWithImage(
                        label    = stringResource(R.string.transfer_Amount),
                        value    = amount,
                        icon = CurrencyUtils.getCurrencyIcon(state.sourceDeposit?.currency)
                    )
                }

                // The bank is looked up from the destination sheba number. The row appears only if
                // the lookup returns a bank with a name, and the bank's logo is used as the icon.
                state.destinationSheba?.let { BankDepositHelper.getBankInfo(it.number) }?.let { bank ->
                    bank.name?.let { bankName ->
                        DragEvent.RowWithImage(stringResource(R.string.transfer_Bank_Dest), bankName, bank.logo)
                    }
                }

                state.sourceDescription?.let { description ->
                    DragEvent.SimpleRow(stringResource(R.string.transfer_Description_Source), description)
                }

                state.description?.let { description ->
                    DragEvent.SimpleRow(stringResource(R.string.transfer_Description), description)
                }

                // The reason row shows the title of babat when it is present.
                state.babat?.title?.let { description ->
                    DragEvent.SimpleRow(stringResource(R.string.transfer_Reason), description)
                }

                state.paymentId?.let { description ->
                    DragEvent.SimpleRow(stringResource(R.string.transfer_PaymentID), description)
                }

                // The commission deposit row shows that deposit's number.
                state.commissionDeposit?.let { deposit ->
                    DragEvent.SimpleRow(stringResource(R.string.commisssion_deposit_title), deposit.number)
                }
            }
        }
    }

    // ── Deposit Transfer to Satna Preview ────────────────────────────────────

    @Composable
    fun DepositToSatnaPreview(state: DepositTransferViewState?) {
        // Same rows as the Paya preview, in the same order, except that the data comes from
        // satnaInquiry and there is no source-description row.
        val inquiry = state?.satnaInquiry

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement   = Arrangement.Center,
            horizontalAlignment   = Alignment.CenterHorizontally
        ) {
            // Without a state no row is shown
            if (state != null) {
                state.destinationSheba?.number?.let { sheba ->
                    DragEvent.SimpleRow(stringResource(R.string.transfer_Sheba), ShebaUtils.formatSheba(sheba).orEmpty())
                }

                // Here too the owners row is always called, even with a null list.
                inquiry?.destinationNames?.map { it.fullName }.let {
                    DestinationOwnersRow(stringResource(R.string.transfer_Deposit_Owner), it)
                }

                inquiry?.accountStatusName?.let { status ->
                    DragEvent.SimpleRow(stringResource(R.string.satna_list_deposit_status), status)
                }

                state.run { DateUtils2.formatAmount(amount) }?.let { amount ->
                    DragEvent.RowWithImage(
                        label    = stringResource(R.string.transfer_Amount),
                        value    = amount,
                        icon = CurrencyUtils.getCurrencyIcon(state.sourceDeposit?.currency)
                    )
                }

                // The bank row depends on both the lookup succeeding and the bank having a name.
                state.destinationSheba?.let { BankDepositHelper.getBankInfo(it.number) }?.let { bank ->
                    bank.name?.let { bankName ->
                        DragEvent.RowWithImage(stringResource(R.string.transfer_Bank_Dest), bankName, bank.logo)
                    }
                }

                state.description?.let { description ->
                    DragEvent.SimpleRow(stringResource(R.string.transfer_Description), description)
                }

                state.babat?.title?.let { description ->
                    DragEvent.SimpleRow(stringResource(R.string.transfer_Reason), description)
                }

                state.paymentId?.let { description ->
                    DragEvent.SimpleRow(stringResource(R.string.transfer_PaymentID), description)
                }

                // Last row: the commission deposit number, shown only when a commission deposit is
                // set.
                state.commissionDeposit?.let { deposit ->
                    DragEvent.SimpleRow(stringResource(R.string.commisssion_deposit_title), deposit.number)
                }
            }
        }
    }

}
