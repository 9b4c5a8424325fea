/*
 * Click handler that ignores the clicked view and forwards its stored host, binder and container
 * to ItemBinder.onItemClick.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

public final class GroupClickListener implements View.OnClickListener {
    private ItemHost host;
    private ItemBinder binder;

    private ViewGroup container;

    public GroupClickListener(ItemHost itemHost, ItemBinder itemBinder, ViewGroup viewGroup) {
        this.host = itemHost;
        this.binder = itemBinder;
        this.container = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        ItemBinder.onItemClick(this.host, this.binder, this.container);
    }
}
