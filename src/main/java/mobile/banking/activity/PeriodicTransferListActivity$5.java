package mobile.banking.activity;

import android.content.DialogInterface;

import o.PeriodicTransferDetail;

/**
 * For its caller (o.PeriodicTransferAdapter, the cancel question of a periodic transfer's row):
 * its positive button; the list screen's item action (executeItemAction) goes out for the row's transfer.
 */
public final class PeriodicTransferListActivity$5 implements DialogInterface.OnClickListener {
    private PeriodicTransferListActivity activity;
    private PeriodicTransferDetail detail;

    public PeriodicTransferListActivity$5(final PeriodicTransferListActivity activity, final PeriodicTransferDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.executeItemAction(detail);
    }
}
