/*
 * Long-click listener for a report list that hands the clicked position to a static handler on
 * ReportListFromDBActivity.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

import mobile.banking.activity.ReportListFromDBActivity;

public final class ReportListLongClickListener
        implements AdapterView.OnItemLongClickListener {

    private ReportListFromDBActivity activity;

    public ReportListLongClickListener(ReportListFromDBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int index, long l) {
        // The handler's boolean is returned unchanged; Android treats true as meaning the long
        // click was consumed.
        return ReportListFromDBActivity.onReportLongClicked(activity, index);
    }
}
