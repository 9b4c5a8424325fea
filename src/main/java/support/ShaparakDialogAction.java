package support;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mobile.banking.activity.EntitySourceShaparakCardSelectActivity;

/**
 * A closure of its caller (EntitySourceShaparakCardSelectActivity: the retry button of
 * the Shaparak hub's error dialog, o.CardDialogHelper.showErrorDialog, shown when the hub comes back
 * without a key id): the screen's view model runs the selected card's hub step again (retry: the
 * registration or reactivation from the start without a key id, else the add or provisioning
 * request with it) and the dialog is dismissed.
 */
public final class ShaparakDialogAction implements Function1<DialogInterface, Unit> {
    private final EntitySourceShaparakCardSelectActivity activity;

    public ShaparakDialogAction(EntitySourceShaparakCardSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(DialogInterface dialog) {
        activity.viewModel.retry();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
