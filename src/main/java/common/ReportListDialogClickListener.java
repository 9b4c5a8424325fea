/*
 * Keeps a report-list activity, a boolean and a list from construction, and on any dialog button
 * passes all three to BaseSayadReportListActivity.handleDialogClick; the dialog and the button
 * index are ignored.
 */
package common;

import android.content.DialogInterface;

import java.util.ArrayList;

import mobile.banking.activity.BaseSayadReportListActivity;

public final class ReportListDialogClickListener implements DialogInterface.OnClickListener {

    private BaseSayadReportListActivity activity;
    private boolean flag;
    private ArrayList items;

    public ReportListDialogClickListener(BaseSayadReportListActivity activity, boolean isReport, ArrayList list) {
        this.activity = activity;
        this.flag = isReport;
        this.items = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int result) {

        BaseSayadReportListActivity.handleDialogClick(activity, flag, items);
    }
}
