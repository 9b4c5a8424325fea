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
