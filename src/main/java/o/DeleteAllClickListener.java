package o;

import android.view.View;

import mobile.banking.activity.ReportListActivity;

/**
 * For its caller (ReportListActivity): the delete-all button asks to
 * delete the rows shown, or in selection mode the selected rows.
 */
public final class DeleteAllClickListener implements View.OnClickListener {
    private final ReportListActivity activity;

    public DeleteAllClickListener(ReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDeleteConfirmDialog(activity.adapter != null && activity.adapter.selectMode);
    }
}
