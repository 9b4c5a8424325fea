package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.model.TransactionItemModel;
import o.UiUtils;

/**
 * For its caller (ReportListFromDBActivity): the rows of a stored-report
 * list, inflated from the given row layout: the state icon, the description, the code and the
 * server's answer, and an icon for each of the list's actions (its tag is the row's report id).
 * In selection mode a row shows a tick box with its mark instead of the actions.
 */
public class TransactionAdapter extends BaseAdapter {
    public final ArrayList<TransactionItemModel> items;
    public boolean isSelectionMode;
    private final Context context;
    private final int rowLayoutId;
    private final ArrayList<ActionItem> actions;

    public TransactionAdapter(ArrayList<TransactionItemModel> items, Context context, int rowLayoutId, ArrayList<ActionItem> actions) {
        this.items = items;
        this.context = context;
        this.rowLayoutId = rowLayoutId;
        this.actions = actions != null ? actions : new ArrayList<ActionItem>();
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
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(context).inflate(rowLayoutId, parent, false);
        TransactionItemModel item = items.get(position);
        ImageView icon = row.findViewById(R.id.transactionIcon);
        if (icon != null && item.icon != 0) {
            icon.setImageResource(item.icon);
        }
        setText(row.findViewById(R.id.transactionDescription), item.description);
        setText(row.findViewById(R.id.transactionCode), item.code);
        setText(row.findViewById(R.id.transactionResponse), item.responseText);
        CheckBox check = row.findViewById(R.id.transactionCheck);
        if (check != null) {
            check.setVisibility(isSelectionMode ? View.VISIBLE : View.GONE);
            check.setChecked(item.isSelected);
        }
        LinearLayout actionPanel = row.findViewById(R.id.transactionActions);
        if (actionPanel != null) {
            actionPanel.removeAllViews();
            actionPanel.setVisibility(isSelectionMode ? View.GONE : View.VISIBLE);
            for (ActionItem action : actions) {
                if (action == null) {
                    continue;
                }
                ImageView button = new ImageView(context);
                button.setImageResource(action.icon);
                button.setContentDescription(action.title);
                button.setTag(item.id);
                button.setFocusable(false);
                button.setOnClickListener(action.listener);
                actionPanel.addView(button);
            }
        }
        return row;
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            mobile.banking.util.AppUtil.applyFont((TextView) view);
        }
    }
}
