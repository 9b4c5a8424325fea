/*
 * Dialog listener that deletes all reports through the report list activity, whichever button it
 * is attached to.
 */
package common;

import android.content.DialogInterface;

import mobile.banking.activity.ReportListFromDBActivity;

public final class ReportListDialogListener implements DialogInterface.OnClickListener {

    private ReportListFromDBActivity activity;

    public ReportListDialogListener(ReportListFromDBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.deleteAllReports();
    }
}
