/*
 * Dialog button handler that closes the dialog and then asks the card-selection screen's view
 * model to retry. It ignores which button was pressed. CardResultObserver sets it as the retry
 * button of its message box.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.EntitySourceShaparakCardSelectActivity;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    private EntitySourceShaparakCardSelectActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity = this.activity;
        dialogInterface.dismiss();
        // The view model is read from the screen at click time, not at construction.
        entitySourceShaparakCardSelectActivity.viewModel.retry();
    }

    public CancelDialogClickListener(EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity) {
        this.activity = entitySourceShaparakCardSelectActivity;
    }
}
