package core;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mobile.banking.activity.ShaparakCardListActivity;

/**
 * A closure of its callers (ShaparakCardListActivity: the retry button of the Shaparak
 * hub's error dialog, o.CardDialogHelper.showErrorDialog, and of a card message shown as a dialog,
 * showRetryDialog): the screen's confirm step (onDialogConfirmed) runs the selected card's hub step
 * again through the view model (resume) and dismisses the dialog.
 */
public final class DialogPositiveListener implements Function1<DialogInterface, Unit> {
    private final ShaparakCardListActivity activity;

    public DialogPositiveListener(ShaparakCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(DialogInterface dialog) {
        try {
            activity.findDismissListener(dialog);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
