package o;

import android.content.DialogInterface;

import mobile.banking.activity.GeneralActivity;

final class PasswordConfirmListener implements DialogInterface.OnClickListener {
    private PasswordChargeTask task;
    final String number;
    final TransactionState state;

    PasswordConfirmListener(PasswordChargeTask parent, String str, TransactionState state) {
        this.task = parent;
        this.number = str;
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
        // The cast throws ClassCastException if the current activity is not a GeneralActivity.
        GeneralActivity localIConnectionReportCallback = (GeneralActivity) GeneralActivity.currentActivity;
        // Dialing is not run directly; it is handed to runWithPermission under request code 1304.
        localIConnectionReportCallback.runWithPermission(1304, new PasswordSendRunnable(this), null);
    }
}
