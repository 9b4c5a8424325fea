/*
 * Dialog click listener that calls refreshReports on the stored activity for any button, ignoring
 * the dialog and the button index.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.ReportListActivity;

public final class ReportRefreshListener implements DialogInterface.OnClickListener {
    private ReportListActivity activity;

    public ReportRefreshListener(ReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.refreshReports();
    }
}
