package o;

import android.view.View;

import mobile.banking.presentation.transfer.deposit.ui.confirm.DepositTransferConfirmViewModel;

/**
 * Clicks are dropped while the confirm state is inactive; nothing is queued to run later.
 */
public final class DepositConfirmClickListener implements View.OnClickListener {

    private DepositTransferConfirmViewModel viewModel;

    @Override
    public final void onClick(View view) {

        if (viewModel.confirmState.isActive())
           ConfirmAction.perform();
    }
    public DepositConfirmClickListener(DepositTransferConfirmViewModel confirmViewModel){
        viewModel = confirmViewModel;
    }
}
