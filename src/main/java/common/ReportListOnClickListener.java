/*
 * Click listener that hands its stored activity to the static report-click handler; the clicked
 * view is not passed on.
 */
package common;

import android.view.View;

import mobile.banking.activity.ReportListFromDBActivity;

public final class ReportListOnClickListener implements View.OnClickListener {

    private ReportListFromDBActivity activity;

    public ReportListOnClickListener(ReportListFromDBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReportListFromDBActivity.onReportClick(activity);
    }
}
