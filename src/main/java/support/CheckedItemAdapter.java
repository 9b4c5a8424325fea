package support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The rows of a list dialog: each item is shown with the given row layout; its title goes to the
 * first TextView of the row (android.R.id.text1 when the layout has it), its value to
 * android.R.id.text2, its icon to android.R.id.icon. With labels given, row i shows label i's first
 * column as its title instead.
 */
public class CheckedItemAdapter extends BaseAdapter {
    private final ListItem[] items;
    private final Context context;
    private final int rowLayoutId;
    private final ListEntry[] labels;

    public CheckedItemAdapter(ListItem[] items, Context context, int rowLayoutId, ListEntry[] labels) {
        this.items = items == null ? new ListItem[0] : items;
        this.context = context;
        this.rowLayoutId = rowLayoutId;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return items[position].id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = rowLayoutId != 0
                    ? LayoutInflater.from(context).inflate(rowLayoutId, parent, false)
                    : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        ListItem item = items[position];
        String title = labels != null && position < labels.length && labels[position] != null
                ? labels[position].firstColumn : item.title;
        TextView titleView = row.findViewById(android.R.id.text1);
        if (titleView == null) {
            titleView = firstTextView(row);
        }
        if (titleView != null) {
            titleView.setText(title);
        }
        TextView valueView = row.findViewById(android.R.id.text2);
        if (valueView != null) {
            valueView.setText(item.value);
        }
        ImageView iconView = row.findViewById(android.R.id.icon);
        if (iconView != null) {
            if (item.icon != 0) {
                iconView.setImageResource(item.icon);
            } else {
                iconView.setImageDrawable(null);
            }
        }
        return row;
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
