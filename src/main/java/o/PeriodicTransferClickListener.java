/*
 * Click handler that opens PeriodicTransferActivityGen2 from the DepositTransferActivity given at
 * construction; the clicked view is ignored.
 */
package o;

import common.ErrorLogger;

import android.content.Intent;
import android.view.View;

import mobile.banking.activity.DepositTransferActivity;
import mobile.banking.activity.PeriodicTransferActivityGen2;

public final class PeriodicTransferClickListener implements View.OnClickListener {
    private DepositTransferActivity activity;

    @Override
    public final void onClick(View view) {
        DepositTransferActivity depositTransferActivity = this.activity;
        try {
            // A failure to start the activity is caught and logged, so the click does nothing
            // rather than crashing the screen.
            depositTransferActivity.startActivity(new Intent(depositTransferActivity, PeriodicTransferActivityGen2.class));
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    public PeriodicTransferClickListener(DepositTransferActivity depositTransferActivity) {
        this.activity = depositTransferActivity;
    }
}
