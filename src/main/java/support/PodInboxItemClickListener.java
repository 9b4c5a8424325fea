/*
 * Forwards an AdapterView item click to PodInboxListActivity.onInboxItemClick. Only the clicked
 * position is passed; the clicked view and the row id are ignored.
 */
package support;

import android.view.View;
import android.widget.AdapterView;

import mobile.banking.activity.PodInboxListActivity;

public final class PodInboxItemClickListener implements AdapterView.OnItemClickListener {
    private PodInboxListActivity activity;

    public PodInboxItemClickListener(PodInboxListActivity podInboxListActivity) {
        this.activity = podInboxListActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.onInboxItemClick(i);
    }
}
