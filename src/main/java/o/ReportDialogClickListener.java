/*
 * Dialog button handler that opens BillPaymentReportActivity for one bill payment report, passing
 * it as the intent extra "report".
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;

import mobile.banking.activity.BillPaymentReportActivity;
import mobile.banking.activity.GeneralActivity;
import entity.BillPaymentReport;

final class ReportDialogClickListener implements DialogInterface.OnClickListener {
    private BillPaymentCorrectionTask owner;
    private BillPaymentReport report;

    ReportDialogClickListener(BillPaymentCorrectionTask billPaymentCorrectionTask, BillPaymentReport billPaymentReport) {
        this.owner = billPaymentCorrectionTask;
        this.report = billPaymentReport;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The activity current at click time is both the intent's context and the one that starts
        // the report screen.
        Intent intent = new Intent(GeneralActivity.currentActivity, BillPaymentReportActivity.class);
        intent.putExtra("report", this.report);
        GeneralActivity.currentActivity.startActivity(intent);
    }
}
