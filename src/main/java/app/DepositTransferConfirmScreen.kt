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

@Composable
fun DepositTransferConfirmRoute(
    viewModel: DepositTransferConfirmViewModel = hiltViewModel(),
    args: DepositTransferViewState,
    event: String,
    onCancel: () -> Unit,
    onNavigateToResult: (Int?) -> Unit,
) {
    // Callbacks below cast this to ComposeActivity, so the host must be one or the cast throws.
    val context = LocalContext.current

    // Keyed on args, so new navigation arguments are pushed into the view model's transfer state
    // each time they change, not only on first composition.
    LaunchedEffect(args) {
        viewModel.transferViewState.value = args
    }

    // Event strings not listed here map to null, which clears the transfer type. onDone then asks
    // for no confirmation and confirmTransfer is never called.
    LaunchedEffect(event) {
        val inquiryEvent = when (event) {
            "payaTransferInquiryEvent" -> TransferInquiryEvent.Paya
            "depositToDigitalTransferInquiryEvent" -> TransferInquiryEvent.DepositToDigital
            "depositToDepositTransferInquiryEvent" -> TransferInquiryEvent.DepositToDeposit
            "polTransferInquiryEvent" -> TransferInquiryEvent.Pol
            "satnaTransferInquiryEvent" -> TransferInquiryEvent.Satna
            "SatchelDepositToDepositTransferInquiryEvent" -> TransferInquiryEvent.SatchelDepositToDeposit
            "SatchelDepositToPayaTransferInquiryEvent" -> TransferInquiryEvent.SatchelDepositToPaya
            "SatchelDepositToSatnaTransferInquiryEvent" -> TransferInquiryEvent.SatchelDepositToSatna
            "ScheduledDepositToDepositTransferInquiryEvent" -> TransferInquiryEvent.ScheduledDepositToDeposit
            "ScheduledDepositToPayaTransferInquiryEvent" -> TransferInquiryEvent.ScheduledDepositToPaya
            else -> null
        }
        // Each inquiry event maps to the transfer type of the same name. This type drives both the
        // content shown and which inquiry result onDone reads.
        viewModel.transferInfo.decayState.value = when (inquiryEvent) {
            TransferInquiryEvent.DepositToDeposit -> DepositTransferType.DepositToDeposit
            TransferInquiryEvent.DepositToDigital -> DepositTransferType.DepositToDigital
            TransferInquiryEvent.Paya -> DepositTransferType.Paya
            TransferInquiryEvent.Pol -> DepositTransferType.Pol
            TransferInquiryEvent.SatchelDepositToDeposit -> DepositTransferType.SatchelDepositToDeposit
            TransferInquiryEvent.SatchelDepositToPaya -> DepositTransferType.SatchelDepositToPaya
            TransferInquiryEvent.SatchelDepositToSatna -> DepositTransferType.SatchelDepositToSatna
            TransferInquiryEvent.Satna -> DepositTransferType.Satna
            TransferInquiryEvent.ScheduledDepositToDeposit -> DepositTransferType.ScheduledDepositToDeposit
            TransferInquiryEvent.ScheduledDepositToPaya -> DepositTransferType.ScheduledDepositToPaya
            null -> null
        }
    }

    // Kept as a State rather than delegated, so the remembered callbacks below read state.value
    // when they fire and get the latest amount, not the one from composition.
    val state = viewModel.inquiryState.collectAsState()
    val uiEvent by viewModel.resultStore.result.selectedResult.collectAsState()
    val yesOrNo by viewModel.transferInfo.decayState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()

    // Keyed on isLoading, so each change shows or hides the loading dialog once rather than on
    // every recomposition.
    LaunchedEffect(isLoading) {

        if (isLoading)
            LoadingDialog.show(context, message = "لطفا منتظر بمانید")
        else
            LoadingDialog.hide()
    }

    when (uiEvent?.data?.status) {
        InquiryStatus.Confirm -> {
            when (uiEvent?.data?.kind) {
                ResultKind.Info -> {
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
                ResultKind.Error -> {
                    ToastUtil.showToast(context, 0, message = uiEvent?.data?.message?.toString(), toastKind = ToastUtil.ToastKind.Fail)
                }
                is ResultKind.Detail -> {
                    ShowResultDialog(
                        title = "",
                        commandText = stringResource(mob.banking.android.R.string.cmd_detail),
                        message = uiEvent?.data?.message,
                        onCommand = viewModel::onCancelled,
                        onCancel = remember(onNavigateToResult, state) {
                            { _: DialogInterface -> onNavigateToResult(state.value?.amount) }
                        },
                        onDismiss = { _: DialogInterface -> (context as ComposeActivity).finish() }
                    )
                }
                ResultKind.Wait -> {}
                is ResultKind.Done -> {}
                null -> {}
                ResultKind.Fail -> TODO()
                else -> {}
            }
            // Runs after every Confirm result, whatever its kind, including Wait, Done and null.
            viewModel.onDismiss()
        }
        InquiryStatus.Processing -> {}
        InquiryStatus.Pending -> {}
        InquiryStatus.Ready -> {
            DepositTransferConfirmScreen(
                info = uiEvent?.data?.message,
                viewModel = viewModel,
                amount = state.value?.amount,
                onConfirm = remember(onNavigateToResult, state) {
                    { onNavigateToResult(state.value?.amount) }
                },
                context = context as ComposeActivity
            )
        }
        InquiryStatus.Done -> {}
        null -> {}
        else -> {}
    }
    // Composed for every inquiry status, so any dialog above appears over this content.
    DepositTransferConfirmContent(
        state.value,
        decayState = yesOrNo,
        natijeh = {
            ToastUtil.showToast(context, 0, toastKind = ToastUtil.ToastKind.Warning, message = "عملیات انتقال وجه لغو شد!")
            (context as ComposeActivity).finish()
        },
        onCancel = onCancel,
        onDone = {
            val viewState = viewModel.inquiryState.value ?: viewModel.defaultInfo()
            // Inquiry responses that ask for it get an extra confirmation dialog; the rest confirm directly.
            val needsConfirmation = when (viewModel.transferInfo.decayState.value) {
                // Scheduled deposit-to-deposit reads the same inquiry result as the immediate one.
                // Scheduled Paya likewise shares payaInquiry below.
                DepositTransferType.ScheduledDepositToDeposit, DepositTransferType.DepositToDeposit ->
                    viewState.depositToDepositInquiry?.inquiryResult?.needsConfirmation == true
                DepositTransferType.DepositToDigital ->
                    viewState.depositToDigitalInquiry?.needsConfirmation == true
                DepositTransferType.Paya, DepositTransferType.ScheduledDepositToPaya ->
                    viewState.payaInquiry?.needsConfirmation == true
                DepositTransferType.Pol ->
                    viewState.polInquiry?.needsConfirmation == true
                DepositTransferType.SatchelDepositToDeposit ->
                    viewState.satchelDepositToDepositInquiry?.inquiryResult?.needsConfirmation == true
                DepositTransferType.SatchelDepositToPaya ->
                    viewState.satchelPayaInquiry?.needsConfirmation == true
                DepositTransferType.SatchelDepositToSatna ->
                    viewState.satchelSatnaInquiry?.needsConfirmation == true
                DepositTransferType.Satna ->
                    viewState.satnaInquiry?.needsConfirmation == true
                // With no transfer type, no confirmation is asked, and the let below skips
                // confirmTransfer.
                null -> false
            }
            if (needsConfirmation) {
                // Passes the transfer type captured at this composition. The dialog's answer is
                // handed to onConfirmDialogResult.
                TransferConfirmDialog(context, args, yesOrNo, viewModel::onConfirmDialogResult)
            } else {
                // Reached only when the inquiry did not ask for confirmation and a transfer type
                // is set.
                viewModel.transferInfo.decayState.value?.let { viewModel.confirmTransfer(it) }
            }
        }
    )
}

@Composable
public fun DepositTransferConfirmScreen(
    info: CharSequence?,
    viewModel: DepositTransferConfirmViewModel,
    amount: Int?,
    onConfirm: () -> Unit,
    context: ComposeActivity
) {
    // The U+200F right-to-left marks keep the formatted amount in order within right-to-left text.
    ShowAlertDialog(
        title = stringResource(R.string.title_confirmTransaction),
        message = info.toString() + "\n" +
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
                amount.toString()
            )
        ),
        onCommand = onConfirm,
        onCancel = onConfirm,
        commandId = R.string.confirm,
        cancelCommandId = R.string.reject
    )
}

@Composable
fun DepositTransferConfirmScreen(
    state: DepositTransferViewState?,
    enabled: DepositTransferType?,
    default: () -> Unit,
    style: () -> Unit,
    imageLoader: () -> Unit
) {
    // The close icon calls default without a ripple, because its indication is null. Because the
    // padding comes before the background, the white rounded card is inset from the screen edges,
    // and the card's content scrolls inside it.
    ScreenScaffold(
        title = stringResource(R.string.transfer_Confirm_title),
        headerIcon = {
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
        body = {
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.normal, vertical = Spacing.normal)
                    .background(Color.White, RoundedCornerShape(Corners.card))
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Aligning to End overrides the column's centred alignment for this title only.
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
                // The source row appears only when state, deposit and number are all non-null.
                // Otherwise it is left out and nothing takes its place.
                state?.deposit?.number?.let {
                    LabelValueRow(
                        modifier = Modifier.padding(
                            start = Spacing.normal,
                            end = Spacing.normal,
                            bottom = Spacing.normal
                        ),
                        label = stringResource(id = R.string.transfer_Source),
                        value = it
                    )
                }

                // Details section that depends on the kind of transfer
                when (enabled) {
                    // Each details block gets the same state, which may be null.
                    DepositTransferType.Normal -> NormalTransferDetails(state)
                    DepositTransferType.Paya ->
                        PayaTransferDetails(state)
                    DepositTransferType.Satna ->
                        SatnaTransferDetails(state)
                    DepositTransferType.Pol ->
                        PolTransferDetails(state)
                    DepositTransferType.Sheba ->
                        ShebaTransferDetails(state)
                    DepositTransferType.Card ->
                        CardTransferDetails(state)
                    DepositTransferType.Own ->
                        OwnTransferDetails(state)
                    DepositTransferType.Loan ->
                        LoanTransferDetails(state)
                    DepositTransferType.Group ->
                        GroupTransferDetails(state)
                    DepositTransferType.Scheduled ->
                        ScheduledTransferDetails(state)
                    // A null type, or any type not listed above, draws no details section. The
                    // card then shows only the title, the optional source row and the buttons.
                    null -> {}
                    else -> {}
                }

                Spacer(modifier = Modifier.height(Spacing.normal))

                // Each button fills 48% of this box and they sit at opposite ends, which leaves a
                // 4% gap between them. Raising the fraction above 0.5 makes them overlap.
                Box(
                    modifier = Modifier
                        .padding(start = Spacing.normal, end = Spacing.normal, bottom = Spacing.normal)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The confirm button sits at the end side and calls imageLoader.
                    ActionButton(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .fillMaxWidth(0.48f),
                        text = stringResource(id = R.string.cmd_Ok),
                        backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        onClick = imageLoader,
                    )
                    // The correction button sits at the start side and calls style. It is drawn as
                    // an outline, using the confirm button's fill colour for its text and border.
                    ActionButton(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxWidth(0.48f),
                        text = stringResource(id = R.string.cmd_correction),
                        backgroundColor = Color.White,
                        contentColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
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
        // A null state still draws the empty column, so the screen keeps its layout with no rows.
        state?.let { viewState ->

            viewState.sourceDeposit?.amount?.let { depositBalance ->
                AmountRow(
                    title = stringResource(id = R.string.deposit_Balance),
                    value = depositBalance,
                    currency = CurrencyUtils.getCurrencyCode(viewState.sourceDeposit?.currency)
                )
            }

            val depositResponse = viewState.digitalInquiryResponse
            depositResponse?.accountInfo?.let { accountInfo ->
                val accountHolder = accountInfo.accountNumber
                // Without an account number the destination row is left out, but the owner row can
                // still appear.
                if (accountHolder != null)
                    InfoRow(
                        stringResource(id = R.string.transfer_Destination_Digital),
                        accountHolder
                    )

                var customerName = ""
                val fName: String? = accountInfo.firstName
                val lName: String? = accountInfo.lastName
                // The owner row depends on customerName staying empty whenever getFullName gives
                // an empty result, so a missing first and last name hides the row instead of
                // showing a blank value.
                if (DateUtils2.getFullName(fName, lName).isNotEmpty())
                    customerName = DateUtils2.getFullName(fName, lName)

                if (customerName.isNotEmpty())
                    InfoRow(
                        stringResource(id = R.string.transfer_Deposit_Owner),
                        customerName
                    )

            }

            // The amount row appears only when formatAmount returns non-null. Its currency follows
            // the source deposit, the same as the balance row.
            DateUtils2.formatAmount(viewState.amount)?.let { amount ->
                AmountRow(
                    title = stringResource(id = R.string.transfer_Amount),
                    value = amount,
                    currency = CurrencyUtils.getCurrencyCode(viewState.sourceDeposit?.currency ?: currency)
                )
            }
            viewState.description?.let { description ->
                InfoRow(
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
        state?.let { viewState ->

            viewState.sourceDeposit?.amount?.let { depositBalance ->
                AmountRow(
                    title = stringResource(id = R.string.deposit_Balance),
                    value = depositBalance,
                    currency = CurrencyUtils.getCurrencyCode(viewState.sourceDeposit?.currency)
                )
            }

            // The destination row needs a non-null number from getDestinationNumber. A null
            // isCharity counts as not a charity, so it gets the deposit title.
            TransferDestinationUtils.getDestinationNumber(viewState)?.let { depositNumber ->
                val destinationTitle =
                    if (viewState.isCharity == true)
                        stringResource(id = R.string.charityOrganization)
                    else
                        stringResource(id = R.string.transfer_Dest_Deposit)
                InfoRow(title = destinationTitle, value = depositNumber)
            }
            // The owner row appears only when the deposit inquiry returned an owner name.
            viewState.depositInquiryResponse?.inquiryResult?.ownerName?.let { accountHolder ->
                InfoRow(
                    stringResource(id = R.string.transfer_Deposit_Owner),
                    accountHolder
                )
            }

            DateUtils2.formatAmount(viewState.amount)?.let { amount ->
                AmountRow(
                    title = stringResource(id = R.string.transfer_Amount),
                    value = amount,
                    currency = CurrencyUtils.getCurrencyCode(viewState.sourceDeposit?.currency ?: currency)
                )
            }

            // Source and destination descriptions are separate optional rows, drawn in this order
            // after the amount.
            viewState.sourceDescription?.let { sourceDescription ->
                InfoRow(
                    stringResource(id = R.string.transfer_Description_Source),
                    sourceDescription
                )
            }
            viewState.destinationDescription?.let { destinationDescription ->
                InfoRow(
                    stringResource(id = R.string.transfer_Description_Destination),
                    destinationDescription
                )
            }
            // The payment ID is the last row and is shown only when set.
            viewState.paymentId?.let { paymentId ->
                InfoRow(
                    stringResource(id = R.string.transfer_PaymentID),
                    paymentId
                )
            }
        }
    }
}

// This file shows part of DepositTransferConfirmScreen: the deposit-transfer confirmation previews
// for Paya and Satna. It uses these members, declared in other parts of the screen:
//   @Composable fun DetailRow(title: String, value: String)
//   @Composable fun AmountRow(title: String, value: String, currency: Int?)
//   @Composable fun OwnersRow(title: String, owners: List<String>?)
object DepositTransferConfirmScreen {

    // ── Deposit Transfer to Paya Preview ─────────────────────────────────────

    @Composable
    fun DepositToPayaPreview(state: DepositTransferViewState?) {
        // Paya reads payaInquiry, Satna reads satnaInquiry; the rows below otherwise match, except
        // Paya also shows the source description.
        val inquiry = state?.payaInquiry

        // Rows appear in this order, and each one is skipped when its value is null.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement   = Arrangement.Center,
            horizontalAlignment   = Alignment.CenterHorizontally
        ) {
            // Without a state no row is shown
            if (state != null) {
                state.destination?.sheba?.let { sheba ->
                    DetailRow(stringResource(R.string.transfer_Sheba), sheba.formatSheba())
                }

                // This is a plain let, not ?.let, so OwnersRow is always shown. It receives null
                // when there is no inquiry or no destination names.
                inquiry?.destinationNames?.map { it.fullName() }.let {
                    OwnersRow(stringResource(R.string.transfer_Deposit_Owner), it)
                }

                inquiry?.depositStatus?.let { status ->
                    DetailRow(stringResource(R.string.satna_list_deposit_status), status)
                }

                // The amount row appears only when formatAmount returns a non-null string. The
                // currency comes from the source deposit and may be null.
                state.run { DateConverter.formatAmount(amount) }?.let { amount ->
                    AmountRow(
                        title    = stringResource(R.string.transfer_Amount),
                        value    = amount,
                        currency = currencyOf(state.sourceDeposit?.currency)
                    )
                }

                // Both the bank lookup from the destination Sheba and the bank's name must be
                // non-null before this row appears.
                state.destination?.let { it.sheba.bankOf() }?.let { bank ->
                    bank.name?.let { bankName ->
                        AmountRow(stringResource(R.string.transfer_Bank_Dest), bankName, bank.icon)
                    }
                }

                // Only the Paya preview shows the source description.
                state.sourceDescription?.let { description ->
                    DetailRow(stringResource(R.string.transfer_Description_Source), description)
                }

                state.description?.let { description ->
                    DetailRow(stringResource(R.string.transfer_Description), description)
                }

                state.babat?.title?.let { description ->
                    DetailRow(stringResource(R.string.transfer_Reason), description)
                }

                state.paymentId?.let { description ->
                    DetailRow(stringResource(R.string.transfer_PaymentID), description)
                }

                state.commissionDeposit?.let { deposit ->
                    DetailRow(stringResource(R.string.commisssion_deposit_title), deposit.number)
                }
            }
        }
    }

    // ── Deposit Transfer to Satna Preview ────────────────────────────────────

    @Composable
    fun DepositToSatnaPreview(state: DepositTransferViewState?) {
        // Same row order as the Paya preview, but with satnaInquiry and without the source
        // description row.
        val inquiry = state?.satnaInquiry

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement   = Arrangement.Center,
            horizontalAlignment   = Alignment.CenterHorizontally
        ) {
            // Without a state no row is shown
            if (state != null) {
                state.destination?.sheba?.let { sheba ->
                    DetailRow(stringResource(R.string.transfer_Sheba), sheba.formatSheba())
                }

                // This is a plain let, so OwnersRow is always shown. It receives null when there
                // is no inquiry or no destination names.
                inquiry?.destinationNames?.map { it.fullName() }.let {
                    OwnersRow(stringResource(R.string.transfer_Deposit_Owner), it)
                }

                inquiry?.depositStatus?.let { status ->
                    DetailRow(stringResource(R.string.satna_list_deposit_status), status)
                }

                // The amount row appears only when formatAmount returns a non-null string.
                state.run { DateConverter.formatAmount(amount) }?.let { amount ->
                    AmountRow(
                        title    = stringResource(R.string.transfer_Amount),
                        value    = amount,
                        currency = currencyOf(state.sourceDeposit?.currency)
                    )
                }

                state.destination?.let { it.sheba.bankOf() }?.let { bank ->
                    bank.name?.let { bankName ->
                        AmountRow(stringResource(R.string.transfer_Bank_Dest), bankName, bank.icon)
                    }
                }

                state.description?.let { description ->
                    DetailRow(stringResource(R.string.transfer_Description), description)
                }

                state.babat?.title?.let { description ->
                    DetailRow(stringResource(R.string.transfer_Reason), description)
                }

                state.paymentId?.let { description ->
                    DetailRow(stringResource(R.string.transfer_PaymentID), description)
                }

                state.commissionDeposit?.let { deposit ->
                    DetailRow(stringResource(R.string.commisssion_deposit_title), deposit.number)
                }
            }
        }
    }

}
