/*
 * Dialog action that, when invoked with the dialog, passes the card returned by
 * ShaparakCardAdapter.getSelectedCard for the callback's outer object to the current card-list
 * screen's view model, then dismisses the dialog.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;

public final class CardConfirmAction implements DialogAction {
    private DialogCallback dialogCallback;

    @Override
    public final Object invoke(Object p1) {
        DialogCallback callback = dialogCallback;
        DialogInterface dialog = (DialogInterface) p1;
        // When another screen is current, no card is confirmed, but the dialog is still dismissed.
        if (GeneralActivity.currentActivity instanceof ShaparakCardListActivity) {
            ((ShaparakCardListActivity) GeneralActivity.currentActivity).viewModel.onCardConfirmed(ShaparakCardAdapter.getSelectedCard(callback.outer));
        }
        dialog.dismiss();
        return null;
    }

    public CardConfirmAction(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }
}
