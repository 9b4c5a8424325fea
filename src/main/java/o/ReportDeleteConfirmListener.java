package o;

import android.content.DialogInterface;

import mobile.banking.activity.ReportListActivity;

/**
 * Written for the build from its caller (ReportListActivity.showDeleteConfirmDialog, which names
 * it DeleteConfirmListener, a name o.DeleteConfirmListener of the suggestion list already holds):
 * the confirmation's ok deletes the rows shown, or the selected ones.
 */
public final class ReportDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final ReportListActivity activity;
    private final boolean selectedOnly;

    public ReportDeleteConfirmListener(ReportListActivity activity, boolean selectedOnly) {
        this.activity = activity;
        this.selectedOnly = selectedOnly;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteReports(selectedOnly);
    }
}
