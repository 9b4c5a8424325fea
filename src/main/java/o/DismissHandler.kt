package o

import android.content.DialogInterface
import mobile.banking.presentation.transfer.deposit.ui.confirm.DepositTransferConfirmViewModel

/** When the transfer's message box closes, the confirmation drops the message (DepositTransferConfirmViewModel.onDismiss). */
class DismissHandler(private val viewModel: DepositTransferConfirmViewModel) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        viewModel.onDismiss()
    }
}
