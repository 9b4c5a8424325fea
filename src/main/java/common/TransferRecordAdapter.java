/*
 * A list adapter that shows transfer records in the double title-value row layout. Each row shows
 * a record's description, its formatted amount, its note and its account. A new row view is
 * inflated only when no view is given for reuse, and the row's view holder is kept in the view's
 * tag.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import o.DoubleTitleValueAdapter;
import o.TransferRecordCompact;
import o.UiUtils;

public final class TransferRecordAdapter extends DoubleTitleValueAdapter {
    private int layoutId;
    public ArrayList<TransferRecordCompact> records;
    private Context context;

    public TransferRecordAdapter(ArrayList<TransferRecordCompact> arrayList, Context context) {
        new ArrayList<>();
        this.context = context;
        this.records = arrayList;
        // Every row uses the double title-value layout.
        this.layoutId = mob.banking.android.R.layout.view_double_title_value;
    }

    @Override
    public final Object getItem(int i) {
        // Returns null when no record list was given.
        if (this.records != null) {
            return this.records.get(i);
        }
        return null;
    }

    @Override
    public final long getItemId(int i) {
        // The row position doubles as the item id.
        return (long) i;
    }

    @Override
    public final int getCount() {
        return this.records.size();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TransferRecordCompact transferRecordCompact = this.records.get(i);
        DoubleTitleValueAdapter.ViewHolder holder;
        if (view == null) {
            // Inflated with no parent, so the row gets no layout parameters from the list.
            LinearLayout linearLayout = (LinearLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutId, (ViewGroup) null);
            holder = getViewHolder(linearLayout);
            // The third and fourth titles are fixed Persian labels, set once at inflation, so
            // reused rows keep them.
            holder.thirdTitleText.setText("بانک مقصد");
            holder.fourthTitleText.setText("شبا");
            linearLayout.setTag(holder);
            view = linearLayout;
        } else {
            // A reused view already carries the holder it was given at inflation in its tag.
            holder = (DoubleTitleValueAdapter.ViewHolder) view.getTag();
        }
        // A null record leaves the row's value texts as they were.
        if (transferRecordCompact != null) {
            // Each value text is written only when the holder found that view.
            if (holder.firstValueText != null) {
                holder.firstValueText.setText(transferRecordCompact.description);
            }
            if (holder.secondValueText != null) {
                // The amount goes through UiUtils.formatAmount, followed by a space and a fixed
                // Persian currency word.
                holder.secondValueText.setText(new StringBuilder().append(UiUtils.formatAmount(transferRecordCompact.amount)).append(" ").append("ریال").toString());
            }
            if (holder.thirdValueText != null) {
                holder.thirdValueText.setText(transferRecordCompact.note);
            }
            if (holder.fourthValueText != null) {
                holder.fourthValueText.setText(transferRecordCompact.account);
            }
        }
        return view;
    }
}
