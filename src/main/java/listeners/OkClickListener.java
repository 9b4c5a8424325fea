package listeners;

import android.content.DialogInterface;

import mobile.banking.activity.TransactionActivity;

/**
 * Ok button of a transaction's confirm dialog: acts as a tap on the screen's ok button, so the
 * screen validates its input and sends the transaction.
 */
public class OkClickListener implements DialogInterface.OnClickListener {

    private final TransactionActivity activity;

    public OkClickListener(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.performOkClick();
    }
}
