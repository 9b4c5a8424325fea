/*
 * Lists ChequeInfo entries in view_double_title_value rows that show cheque number, bank name,
 * amount and date. getView inflates a row on first use and gets its holder from
 * DoubleTitleValueAdapter.getViewHolder. It sets the two fixed title labels once and stores the
 * holder in the row's tag. Every bind then writes the cheque's values into that holder.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import mobile.banking.session.ChequeInfo;

public final class ChequeAdapter extends DoubleTitleValueAdapter {
    private Context context;
    /**
     * Replaced by the constructor argument, so the adapter shares the caller's list.
     */
    public ArrayList<ChequeInfo> cheques = new ArrayList<>();
    private int layoutRes;

    public ChequeAdapter(ArrayList<ChequeInfo> arrayList, Context context) {
        this.context = context;
        this.cheques = arrayList;
        this.layoutRes = mob.banking.android.R.layout.view_double_title_value;
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final int getCount() {
        return this.cheques.size();
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final Object getItem(int i) {
        ArrayList<ChequeInfo> arrayList = this.cheques;
        if (arrayList != null) {
            return arrayList.get(i);
        }
        return null;
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        DoubleTitleValueAdapter.ViewHolder holder;
        ChequeInfo chequeInfo = this.cheques.get(i);
        if (view == null) {
            view = (LinearLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutRes, (ViewGroup) null);
            holder = getViewHolder(view);
            // The titles are the same for every row, so they are set only at inflation and survive
            // recycling.
            holder.firstTitleText.setText("\u0634\u0645\u0627\u0631\u0647 \u0686\u06a9");
            holder.secondTitleText.setText("\u0646\u0627\u0645 \u0628\u0627\u0646\u06a9");
            view.setTag(holder);
        } else {
            holder = (DoubleTitleValueAdapter.ViewHolder) view.getTag();
        }
        // A null cheque leaves a recycled row showing the previous cheque's values. Each value
        // view is null-checked, so a layout that lacks one of them still binds the rest.
        if (chequeInfo != null) {
            if (holder.firstValueText != null) {
                holder.firstValueText.setText(chequeInfo.chequeNumber);
            }
            if (holder.thirdValueText != null) {
                // The amount is formatted by UiUtils.formatAmount and followed by a space and a
                // fixed unit suffix.
                holder.thirdValueText.setText(UiUtils.formatAmount(chequeInfo.amount) + " " + "\u0631\u06cc\u0627\u0644");
            }
            if (holder.secondValueText != null) {
                holder.secondValueText.setText(chequeInfo.bankName);
            }
            if (holder.firstDateText != null) {
                holder.firstDateText.setText(chequeInfo.date);
            }
        }
        return view;
    }
}
