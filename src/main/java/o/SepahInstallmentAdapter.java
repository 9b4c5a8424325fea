/*
 * Lists installment info entries for a ListView-style widget, using the double title/value row
 * from InfoAdapterBase. Each bind writes the number, a bank name looked up from the bank code, the
 * formatted amount and the date, and sets fixed icons. Fixed labels are written once, when a row
 * is inflated.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.model.SepahInstallmentInfo;

public final class SepahInstallmentAdapter extends InfoAdapterBase {

    private Context context;
    private ArrayList<SepahInstallmentInfo> infos;
    private int layoutRes;

    public SepahInstallmentAdapter(ArrayList<SepahInstallmentInfo> items, Context context) {
        this.context = context;
        this.infos = items;
        this.layoutRes = R.layout.view_double_title_value;
    }

    @Override
    public final int getCount() {
        return this.infos.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns null only when the list itself is null; an out-of-range position still throws.
        return (this.infos != null) ? this.infos.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        InfoHolder holder;
        SepahInstallmentInfo info = this.infos.get(position);

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            view = (LinearLayout) inflater.inflate(this.layoutRes, null);
            holder = createHolder(view);
            // Both icons are made visible at inflation, but every bind of a non-null entry hides
            // the extra icon again.
            holder.firstLabel.setText("\u0645\u0628\u0644\u063a \u06a9\u0644");
            holder.secondLabel.setText("\u062a\u0627\u0631\u06cc\u062e \u067e\u0631\u062f\u0627\u062e\u062a");
            holder.currencyIcon.setVisibility(View.VISIBLE);
            holder.extraIcon.setVisibility(View.VISIBLE);
            view.setTag(holder);

        } else {
            holder = (InfoHolder) view.getTag();
        }

        if (info != null) {
            if (holder.firstValue != null) {
                holder.firstValue.setText(info.number);
            }

            if (holder.secondValue != null) {
                // The result of BankCatalog.getVal is dereferenced directly, so it must return a
                // non-null entry for every bank code that reaches this adapter.
                holder.secondValue.setText(BankCatalog.getVal(info.bankCode).getName(context));
            }

            if (holder.thirdValue != null) {
                DateUtils2 dateConverter = DateUtils2.INSTANCE;
                // The amount goes through DateUtils2.formatAmount, as in the loan list.
                holder.thirdValue.setText(DateUtils2.formatAmount(info.amount));
            }

            if (holder.fourthValue != null) {
                holder.fourthValue.setText(info.date);
            }

            holder.icon.setImageResource(R.drawable.time);
        
            //currency icon
            holder.currencyIcon.setImageResource(R.drawable.red_rial);

            //extra icon
            holder.extraIcon.setImageResource(0);
            // Resource 0 clears the image and the view is hidden, so a bound row shows only the
            // main and currency icons.
            holder.extraIcon.setVisibility(View.GONE);
        }

        return view;
    }
}
