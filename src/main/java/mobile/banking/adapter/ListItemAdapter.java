package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import unnamed.InvoiceItem;

/**
 * The rows of a watch list screen (for its callers, WatchAbstractListActivity and its statement list,
 * DepositInvoiceListActivity): each item's icon and text; the screen clears them and sets them anew.
 */
public class ListItemAdapter extends BaseAdapter {

    private final ArrayList<InvoiceItem> items = new ArrayList<InvoiceItem>();
    private final Context context;

    public ListItemAdapter(Context context, ArrayList<InvoiceItem> items) {
        this.context = context;
        setItems(items);
    }

    public void clear() {
        items.clear();
    }

    public void setItems(ArrayList<InvoiceItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_watch_list_item, parent, false);
        }
        InvoiceItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.watch_list_item_image)).setImageResource(item.image);
        ((TextView) convertView.findViewById(R.id.watch_list_item_text)).setText(item.text);
        return convertView;
    }
}
