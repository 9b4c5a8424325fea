/*
 * Dialog click listener that calls deleteReports on the stored activity with the flag fixed at
 * construction, whatever button or dialog triggered it.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.ReportListActivity;

public final class ReportFlagListener implements DialogInterface.OnClickListener {
    private ReportListActivity activity;
    private boolean flag;

    public ReportFlagListener(ReportListActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.deleteReports(flag);
    }
}
