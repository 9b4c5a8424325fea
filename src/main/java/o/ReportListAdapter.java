package o;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mobile.banking.adapter.ActionItem;

/**
 * For its caller (ReportListActivity): the rows of a report list. A row
 * shows the report's state icon, title, value text (date) and details, and an icon for each of
 * the list's operations (the icon's tag is the row's item). In selection mode a row shows whether
 * it is selected.
 */
public class ReportListAdapter extends BaseAdapter {
    public final ArrayList<ReportListItem> items;
    public boolean selectMode;
    private final Context context;
    private final ArrayList<ActionItem> operations;

    public ReportListAdapter(ArrayList<ReportListItem> items, Context context, ArrayList<ActionItem> operations) {
        this.items = items;
        this.context = context;
        this.operations = operations != null ? operations : new ArrayList<ActionItem>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).recId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportListItem item = items.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTag(item);
        if (selectMode) {
            CheckBox check = new CheckBox(context);
            check.setChecked(item.selected);
            check.setClickable(false);
            check.setFocusable(false);
            row.addView(check);
        }
        ImageView icon = new ImageView(context);
        if (item.icon != 0) {
            icon.setImageResource(item.icon);
        }
        row.addView(icon);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[]{item.title, item.value, item.details}) {
            if (text != null && text.length() > 0) {
                TextView view = new TextView(context);
                view.setText(text);
                mobile.banking.util.AppUtil.applyFont(view);
                texts.addView(view);
            }
        }
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (!selectMode) {
            for (ActionItem operation : operations) {
                ImageView button = new ImageView(context);
                button.setImageResource(operation.icon);
                button.setContentDescription(operation.title);
                button.setTag(item);
                button.setFocusable(false);
                button.setOnClickListener(operation.listener);
                row.addView(button);
            }
        }
        return row;
    }
}
