package o;

import android.view.View;
import android.widget.AdapterView;

import mobile.banking.activity.AbstractListActivity;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    private AbstractListActivity activity;

    public ListItemClickListener(AbstractListActivity abstractListActivity) {
        this.activity = abstractListActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Only the position is forwarded; the view and row id are dropped.
        this.activity.onListItemClick(position);
    }
}
