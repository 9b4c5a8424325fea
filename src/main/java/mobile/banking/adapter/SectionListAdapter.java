package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import selection.SelectionItem;

/**
 * For its callers (AbstractListActivity and its list screens): the rows of a
 * list screen, one per selection item (its title and icon, drawn with the screen's row layout; the
 * screen's item click handles them), followed by the screen's action rows, whose own listener runs
 * when one is tapped.
 */
public class SectionListAdapter extends BaseAdapter {
    public final ArrayList<SelectionItem> items;
    public final ArrayList<ActionItem> actions;
    private final Context context;
    private final int rowLayout;

    public SectionListAdapter(ArrayList<SelectionItem> items, Context context, int rowLayout, ArrayList<ActionItem> actions) {
        this.items = items != null ? items : new ArrayList<>();
        this.actions = actions != null ? actions : new ArrayList<>();
        this.context = context;
        this.rowLayout = rowLayout;
    }

    @Override
    public int getCount() {
        return items.size() + actions.size();
    }

    /** The selection item of the row; null for an action row. */
    @Override
    public SelectionItem getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        SelectionItem item = getItem(position);
        return item != null ? item.id : -1 - (position - items.size());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(context).inflate(rowLayout, parent, false);
        TextView text = row instanceof TextView ? (TextView) row : findText(row);
        SelectionItem item = getItem(position);
        String title = item != null ? item.text : actions.get(position - items.size()).title;
        int icon = item != null ? item.icon : actions.get(position - items.size()).icon;
        if (text != null) {
            text.setText(title);
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        }
        if (item == null) {
            row.setOnClickListener(actions.get(position - items.size()).listener);
        }
        return row;
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
