package o;

import android.view.View;
import android.widget.AdapterView;

import mobile.banking.activity.ReportListActivity;

/**
 * For its caller (ReportListActivity): a long press on a report row starts
 * the list's selection mode with that row selected (the back key leaves it).
 */
public final class ReportItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final ReportListActivity activity;

    public ReportItemLongClickListener(ReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ReportListAdapter adapter = activity.adapter;
        if (adapter == null || adapter.selectMode) {
            return false;
        }
        adapter.selectMode = true;
        ((ReportListItem) adapter.getItem(position)).selected = true;
        adapter.notifyDataSetChanged();
        return true;
    }
}
