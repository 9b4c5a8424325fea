/*
 * Feeds a list of menu items to an Android list view, letting each item build its own row view and
 * keeping header rows unclickable.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import menu.MenuHeaderItem;
import menu.MenuItem;

/**
 * For its callers (AbstractHeaderListActivity, ParentSettingListActivity):
 * the adapter of a menu list: each row draws itself (MenuItem.getView); heading rows can't be clicked.
 */
public class ItemListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The caller's list is kept by reference, so later changes to it show up here.
     */
    private final List<? extends MenuItem> items;

    public ItemListAdapter(Context context, List<? extends MenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the item's own id field, not its position.
        return items.get(position).id;
    }

    @Override
    public boolean isEnabled(int position) {
        // A MenuHeaderItem at this position makes the row disabled.
        return !(items.get(position) instanceof MenuHeaderItem);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is handed on so the item may reuse it.
        return items.get(position).getView(convertView, parent);
    }
}
