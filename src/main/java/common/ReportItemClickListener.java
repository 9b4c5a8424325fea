/*
 * Passes only the clicked position to the activity's onReportItemClick; the clicked view and the
 * row id are dropped.
 */
package common;

import android.view.View;
import android.widget.AdapterView;

import mobile.banking.activity.ReportListActivity;

// Forwards list item clicks to the report list screen.
public final class ReportItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Strong reference, so the activity stays reachable while this listener is attached.
     */
    private ReportListActivity activity;

    public ReportItemClickListener(ReportListActivity reportListActivity) {
        this.activity = reportListActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.onReportItemClick(position);
    }
}
