package o;

import android.content.DialogInterface;
import android.content.Intent;

import mobile.banking.activity.DepositTransferActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;

/**
 * Correction button handler. It reopens DepositTransferActivity with the deposit and the failed
 * report, marked as a correction and with the source button shown.
 */
final class DepositCorrectionClickListener implements DialogInterface.OnClickListener {
    private DigitalTransferHandler owner;
    private Deposit deposit;

    DepositCorrectionClickListener(DigitalTransferHandler owner, Deposit deposit) {
        this.owner = owner;
        this.deposit = deposit;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, DepositTransferActivity.class);
            intent.putExtra("deposit", this.deposit);
            intent.putExtra("key_transfer_report", this.owner.report);
            intent.putExtra("showSourceButton", true);
            intent.putExtra("correction", true);
            GeneralActivity.currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
