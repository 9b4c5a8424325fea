package o;

import android.content.DialogInterface;
import android.view.View;

import mobile.banking.activity.FromDigitalTransferConfirmActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.presentation.transfer.deposit.ui.confirm.DepositTransferConfirmViewModel;

/**
 * Dialog click that hands the deposit and screen given at construction to the static
 * handleDepositConfirm, whatever button was pressed; as a view click, it sends the deposit
 * transfer of the confirmation given at construction. Clicks are dropped while the confirm state
 * is inactive; nothing is queued to run later.
 */
public final class DepositConfirmClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    private Deposit deposit;
    private FromDigitalTransferConfirmActivity activity;
    private DepositTransferConfirmViewModel viewModel;

    public DepositConfirmClickListener(Deposit deposit, FromDigitalTransferConfirmActivity activity) {
        this.deposit = deposit;
        this.activity = activity;
    }

    public DepositConfirmClickListener(DepositTransferConfirmViewModel confirmViewModel) {
        viewModel = confirmViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FromDigitalTransferConfirmActivity.handleDepositConfirm(deposit, activity);
    }

    @Override
    public final void onClick(View view) {
        if (viewModel.confirmState.isActive())
            viewModel.confirmTransfer(viewModel.transferInfo.getDecayState().getValue());
    }
}
