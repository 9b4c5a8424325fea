package core;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mobile.banking.activity.ShaparakCardListActivity;

/**
 * A closure of its callers (ShaparakCardListActivity: the cancel button of the Shaparak
 * hub's error dialog, o.CardDialogHelper.showErrorDialog, and of a card message shown as a dialog,
 * showRetryDialog): the screen's cancel step (dismissDialogAndReset) drops the view model's selected
 * card, transaction id and key id, clears the card row's waiting state and dismisses the dialog.
 */
public final class DialogNegativeListener implements Function1<DialogInterface, Unit> {
    private final ShaparakCardListActivity activity;

    public DialogNegativeListener(ShaparakCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(DialogInterface dialog) {
        try {
            activity.findCancelListener(dialog);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
