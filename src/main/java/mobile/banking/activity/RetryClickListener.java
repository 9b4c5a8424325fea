package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * Written for the build (P4) from its caller, ReportSayadActivity: the digital cheque row of the
 * Sayad report menu opens the report of the digital cheques issued.
 */
final class RetryClickListener implements View.OnClickListener {
    private final ReportSayadActivity activity;
    /** The caller's number of this listener (2: the digital cheque row). */
    private final int kind;

    RetryClickListener(ReportSayadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, DigitalChequeIssueReportListActivity.class));
    }
}
