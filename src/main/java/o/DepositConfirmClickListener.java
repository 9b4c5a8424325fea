package o;

import android.content.DialogInterface;

import mobile.banking.activity.FromDigitalTransferConfirmActivity;
import mobile.banking.entity.Deposit;

/**
 * Dialog click that hands the deposit and screen given at construction to the static
 * handleDepositConfirm, whatever button was pressed.
 */
public final class DepositConfirmClickListener implements DialogInterface.OnClickListener {
    private Deposit deposit;
    private FromDigitalTransferConfirmActivity activity;

    public DepositConfirmClickListener(Deposit deposit, FromDigitalTransferConfirmActivity activity) {
        this.deposit = deposit;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FromDigitalTransferConfirmActivity.handleDepositConfirm(deposit, activity);
    }
}
