/*
 * Dialog button listener that hands its stored activity and report entry to the activity's static
 * read method whenever any dialog button is pressed.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.CardTransferReportListDBActivity;

public final class CardTransferReportListClickListener implements DialogInterface.OnClickListener {

    private ReportEntries.Entry report;

    private CardTransferReportListDBActivity activity;

    public CardTransferReportListClickListener(CardTransferReportListDBActivity activity, ReportEntries.Entry reportOld) {
        this.activity = activity;
        this.report = reportOld;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so positive, negative and neutral buttons all trigger the
        // same read call.
        CardTransferReportListDBActivity.read(activity, report);
    }

}
