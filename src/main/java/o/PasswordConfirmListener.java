/*
 * Handles the positive button of the charge-password dialog by asking the current GeneralActivity
 * to run a PasswordSendRunnable through runWithCheck.
 */
package o;

import android.content.DialogInterface;

import entity.DepositTransaction;
import mobile.banking.activity.GeneralActivity;

final class PasswordConfirmListener implements DialogInterface.OnClickListener {
    private PasswordChargeTask task;
    /**
     * The charge password to dial, together with the record whose operatorType picks the dialing
     * form.
     */
    final String number;
    final DepositTransaction state;

    PasswordConfirmListener(PasswordChargeTask parent, String str, DepositTransaction state) {
        this.task = parent;
        this.number = str;
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
        GeneralActivity localIConnectionReportCallback = (GeneralActivity) GeneralActivity.currentActivity;
        // Dialing is not run directly; it is handed to runWithCheck under request code 1304.
        localIConnectionReportCallback.runWithCheck(1304, new PasswordSendRunnable(this), null);
    }
}
