package o;

import android.view.View;
import android.widget.AdapterView;

import mobile.banking.activity.ReportListFromDBActivity;

public final class ReportItemClickListener implements AdapterView.OnItemClickListener {
    private ReportListFromDBActivity activity;

    public ReportItemClickListener(ReportListFromDBActivity reportListFromDBActivity) {
        this.activity = reportListFromDBActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Only the position is forwarded. The row id j is dropped, so position alone identifies
        // the clicked item.
        ReportListFromDBActivity.handleItemClick(this.activity, adapterView, view, i);
    }
}
