package mobile.banking.compose.deposittransfer

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.DepositTransferConfirmRoute
import entity.Deposit2
import mobile.banking.presentation.transfer.deposit.ui.inquiry.DepositTransferInquiryViewModel
import o.findActivity
import support.DepositTransferInquiryRoute
import support.TransferInquiryEvent
import support.TransferType

/**
 * The two steps of o.MobileNavigation's DepositTransfer graph: the inquiry (DepositTransferInquiryRoute) and,
 * once the bank has answered it, the confirmation (DepositTransferConfirmRoute), which is handed the inquiry's state
 * and the event of its transfer kind ("ConfirmScreen/{currentStateEvent}"). The form reads the extras of the compose
 * host itself (deposit, key_transfer_sheba, key_transfer_deposit, showSourceButton).
 */
@Composable
fun InquiryScreen(shebaTransfer: Deposit2?, navController: NavHostController, context: Context) {
    val model: DepositTransferInquiryViewModel = hiltViewModel()
    DepositTransferInquiryRoute(
        model = model,
        onConfirm = { type ->
            // The answer is taken once: the form shows the inquiry again when the confirmation is left.
            model.resetInquiry()
            navController.navigate("ConfirmScreen/${inquiryEvent(type).eventName}")
        },
        onBack = { context.findActivity()?.finish() }
    )
}

@Composable
fun ConfirmScreen(shebaTransfer: Deposit2?, navController: NavHostController) {
    val inquiry: DepositTransferInquiryViewModel = hiltViewModel(navController.getBackStackEntry("InquiryScreen"))
    val event = navController.currentBackStackEntry?.arguments?.getString("currentStateEvent").orEmpty()
    DepositTransferConfirmRoute(
        args = inquiry.viewStateFlow().value ?: inquiry.defaultViewState(),
        event = event,
        onCancel = { navController.popBackStack() },
        onNavigateToResult = { navController.context.findActivity()?.finish() }
    )
}

/** The inquiry event of a transfer kind, whose name the confirmation reads. */
private fun inquiryEvent(type: TransferType): TransferInquiryEvent = when (type) {
    TransferType.DepositToDeposit -> TransferInquiryEvent.DepositToDeposit.INSTANCE
    TransferType.DepositToDepositSecondary -> TransferInquiryEvent.ScheduledDepositToDeposit.INSTANCE
    TransferType.DepositToDigital -> TransferInquiryEvent.DepositToDigital.INSTANCE
    TransferType.Paya -> TransferInquiryEvent.Paya.INSTANCE
    TransferType.PayaSecondary -> TransferInquiryEvent.ScheduledDepositToPaya.INSTANCE
    TransferType.Satna -> TransferInquiryEvent.Satna.INSTANCE
    TransferType.Pol -> TransferInquiryEvent.Pol.INSTANCE
    TransferType.SatchelDepositToDeposit -> TransferInquiryEvent.SatchelDepositToDeposit.INSTANCE
    TransferType.SatchelPaya -> TransferInquiryEvent.SatchelDepositToPaya.INSTANCE
    TransferType.SatchelSatna -> TransferInquiryEvent.SatchelDepositToSatna.INSTANCE
}
