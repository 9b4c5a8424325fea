package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

/**
 * For its callers (o.PopupMenuHelper, o.PopupMenuClickListener, o.StringListAdapter,
 * o.CardTransferReportAdapter): the rows of a popup menu (ListPopupWindow), each the entry's icon
 * (none when it is 0) and title in the app's text style. The taps are handled by the popup's item
 * listener, which runs the entry's clickListener.
 */
public class PopupMenuAdapter extends BaseAdapter {
    private final ArrayList<PopupMenuItem> items;
    private final Context context;

    public PopupMenuAdapter(ArrayList<PopupMenuItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.view_action2, parent, false);
        PopupMenuItem item = items.get(position);
        TextView title = row.findViewById(android.R.id.text1);
        ImageView icon = row.findViewById(android.R.id.icon1);
        title.setText(item.title);
        mobile.banking.util.AppUtil.applyFont(title);
        if (item.icon != 0) {
            icon.setImageResource(item.icon);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        return row;
    }
}
