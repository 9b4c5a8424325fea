package listeners;

import android.content.DialogInterface;

import mobile.banking.dialog.ConfirmDialog;

/**
 * A cancelled confirm dialog (back key, close icon) cancels the transaction: the screen tells the
 * user and finishes.
 */
public class CancelListener implements DialogInterface.OnCancelListener {

    private final ConfirmDialog activity;

    public CancelListener(ConfirmDialog activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.showCancelAndFinish();
    }
}
