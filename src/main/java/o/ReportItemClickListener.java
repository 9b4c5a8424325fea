/*
 * Sends a tap on a report row to whichever report screen created this listener.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

import mobile.banking.activity.ReportListActivity;
import mobile.banking.activity.ReportListFromDBActivity;

public final class ReportItemClickListener implements AdapterView.OnItemClickListener {
    private ReportListFromDBActivity activity;
    /** The Java report lists (ReportListActivity) hand a tap on a row to the screen. */
    private ReportListActivity listActivity;

    public ReportItemClickListener(ReportListActivity reportListActivity) {
        this.listActivity = reportListActivity;
    }

    public ReportItemClickListener(ReportListFromDBActivity reportListFromDBActivity) {
        this.activity = reportListFromDBActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Each constructor sets only one of the two screen fields. When built from
        // ReportListActivity, that screen receives the row position; otherwise the tap goes to
        // ReportListFromDBActivity's static handler, along with the list, the row view and the
        // position.
        if (this.listActivity != null) {
            this.listActivity.onReportItemClick(i);
            return;
        }
        ReportListFromDBActivity.handleItemClick(this.activity, adapterView, view, i);
    }
}
