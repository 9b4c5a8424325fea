/*
 * Reacts to a transfer report result for the report screen. A loaded result with no items shows a
 * one-button message dialog with fixed text, and a loaded result with items opens the card
 * transfer report list screen.
 */
package common;

import android.content.Intent;

import androidx.lifecycle.Observer;

import mobile.banking.activity.CardTransferReportListDBActivity;
import mobile.banking.activity.ReportMainActivity;

public final class CardTransferReportObserver implements Observer {
    private ReportMainActivity activity;

    public CardTransferReportObserver(ReportMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ReportMainActivity activity = this.activity;
        TransferReportResult result = (TransferReportResult) obj;
        // Results that are null or not Loaded fall through and change nothing on screen.
        if (result != null && result instanceof TransferReportResult.Loaded) {
            if (((TransferReportResult.Loaded) result).items.isEmpty()) {
                activity.showMessageDialog("",
                        "\u06af\u0632\u0627\u0631\u0634 \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                        true, false, false, false, "\u062a\u0627\u06cc\u06cc\u062f", null);
                return;
            }
            activity.startActivity(new Intent(activity, CardTransferReportListDBActivity.class));
        }
    }
}
