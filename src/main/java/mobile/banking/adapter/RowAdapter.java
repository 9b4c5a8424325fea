package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import support.ListItem;

/**
 * For its callers (ListActivity2 and its lists, CardListActivity): the rows of an older-version
 * list, one per support.ListItem (its title and icon drawn with the screen's row layout; the screen's item click
 * handles the row), each followed by the screen's options (ActionItem: icon and listener). An option acts on the
 * row it sits in: its view carries that row's ListItem as its tag, which the option's listener reads.
 */
public class RowAdapter extends BaseAdapter {
    private final ArrayList<ListItem> rows = new ArrayList<>();
    private final ArrayList<ActionItem> options;
    private final Context context;
    private final int rowLayout;

    public RowAdapter(ArrayList rows, Context context, int rowLayout, ArrayList options) {
        addRows(rows);
        this.options = options != null ? options : new ArrayList<>();
        this.context = context;
        this.rowLayout = rowLayout;
    }

    public void clearRows() {
        rows.clear();
    }

    public void addRows(ArrayList newRows) {
        if (newRows != null) {
            for (Object row : newRows) {
                rows.add((ListItem) row);
            }
        }
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public ListItem getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return rows.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem row = getItem(position);
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        View content = LayoutInflater.from(context).inflate(rowLayout, line, false);
        TextView text = content instanceof TextView ? (TextView) content : null;
        if (text != null) {
            text.setText(row.title);
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(row.icon, 0, row.secondIcon, 0);
        }
        line.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        for (ActionItem option : options) {
            ImageView button = new ImageView(context);
            button.setImageResource(option.icon);
            button.setContentDescription(option.title);
            button.setTag(row);
            button.setOnClickListener(option.listener);
            // the option's view takes the tap, so the row stays clickable through the list
            button.setFocusable(false);
            line.addView(button);
        }
        return line;
    }
}
