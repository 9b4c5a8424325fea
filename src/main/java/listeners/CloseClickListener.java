package listeners;

import android.content.DialogInterface;

import mobile.banking.activity.TransactionActivity;

/**
 * Close icon of a transaction's confirm dialog: cancels the dialog, so its cancel listener runs.
 */
public class CloseClickListener implements DialogInterface.OnClickListener {

    private final TransactionActivity activity;

    public CloseClickListener(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!activity.isFinishing()) {
            dialog.cancel();
        }
    }
}
