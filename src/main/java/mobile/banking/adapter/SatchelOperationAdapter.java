package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;
import mobile.banking.activity.SatchelOperationListActivity;
import model.SatchelOperation;

/**
 * The operations of a satchel request (for its caller, SatchelOperationListActivity): a row per operation
 * with its type, who did it and its status, named by the list screen's maps.
 */
public class SatchelOperationAdapter extends BaseAdapter {
    private final ArrayList<SatchelOperation> items;
    private final Context context;
    private final int layout;

    public SatchelOperationAdapter(ArrayList<SatchelOperation> items, Context context, int layout) {
        this.items = items;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SatchelOperation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        SatchelOperation operation = getItem(position);
        ((TextView) row.findViewById(R.id.satchelMore_type_textview)).setText(SatchelOperationListActivity.getOperationTypeNames().get(operation.typeKey));
        ((TextView) row.findViewById(R.id.satchelMore_executor_textview)).setText(operation.executor);
        ((TextView) row.findViewById(R.id.satchelMore_state_textview)).setText(SatchelOperationListActivity.getStatusNames().get(operation.statusKey));
        return row;
    }
}
