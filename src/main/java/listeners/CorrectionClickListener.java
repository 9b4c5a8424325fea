package listeners;

import android.content.DialogInterface;

import mobile.banking.activity.TransactionActivity;

/**
 * Correction (or cancel) button of a transaction's confirm dialog: closes the dialog and the
 * confirm screen, back to the form whose values are to be corrected.
 */
public class CorrectionClickListener implements DialogInterface.OnClickListener {

    private final TransactionActivity activity;

    public CorrectionClickListener(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
