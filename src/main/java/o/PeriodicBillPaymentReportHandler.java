/*
 * Opens the periodic bill payment report screen by overriding the openTransferList hook inherited
 * from PeriodicTransferListOpener.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ReportPeriodicBillPaymentResponseActivity;

public final class PeriodicBillPaymentReportHandler extends PeriodicTransferListOpener {
    public PeriodicBillPaymentReportHandler(int i, byte[] bArr, ChannelAnswerHandler.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final void openTransferList() {
        // The current activity is both the launcher and the context source, and no extras are
        // attached to the Intent.
        GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), ReportPeriodicBillPaymentResponseActivity.class));
    }
}
