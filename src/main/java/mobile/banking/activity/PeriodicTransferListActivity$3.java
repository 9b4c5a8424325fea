package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * For its caller (o.PeriodicTransferAdapter, the cancel question of a periodic transfer's row):
 * its negative button; the question is closed and the transfer stays.
 */
public final class PeriodicTransferListActivity$3 implements DialogInterface.OnClickListener {
    private PeriodicTransferListActivity activity;

    public PeriodicTransferListActivity$3(final PeriodicTransferListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
