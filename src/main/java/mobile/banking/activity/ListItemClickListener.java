/*
 * Routes each list item click from an AdapterView to the owning screen's onListItemClick handler.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Set only by the constructor; if it is null, every click throws NullPointerException.
     */
    private AbstractListActivity activity;

    public ListItemClickListener(AbstractListActivity abstractListActivity) {
        this.activity = abstractListActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The click is forwarded to the screen as it came.
        this.activity.onListItemClick(adapterView, view, position, id);
    }
}
