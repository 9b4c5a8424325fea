/*
 * Shows a list of installments in the shared double title/value row layout. Each row shows the
 * amount and penalty as values and the due and paid dates formatted by DateFormatter. Rial icons
 * are colored by whether the installment is payable. Rows keep their ViewHolder in the view tag
 * for reuse, and bound rows are made non-clickable.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.session.InstallmentInfo;
import util.DateFormatter;

public final class InstallmentAdapter extends DoubleTitleValueAdapter {

    /**
     * The constructor replaces this list with the caller's list, so the adapter and its caller
     * share one list object.
     */
    public ArrayList<InstallmentInfo> installments = new ArrayList<>();
    private Context context;
    private LoanItemClickListener listener;
    private int layoutResId;

    public InstallmentAdapter(ArrayList<InstallmentInfo> installments, Context context, LoanItemClickListener listener) {
        this.context = context;
        this.installments = installments;
        this.layoutResId = R.layout.view_double_title_value;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an item's id changes whenever its position
        // does.
        return position;
    }

    @Override
    public int getCount() {
        return installments.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        InstallmentInfo installmentInfo = installments.get(i);
        DoubleTitleValueAdapter.ViewHolder holder;

        // Titles and icon visibility are the same for every installment, so they are set only when
        // a row is first inflated, and recycled rows keep them.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The layout is inflated without a parent, so the layout parameters on its root
            // element are not applied.
            view = (LinearLayout) inflater.inflate(layoutResId, null);
            holder = getViewHolder(view);

            holder.firstTitleText.setText("مبلغ کل");
            holder.secondTitleText.setText("اصل جریمه");
            holder.firstIconImage.setVisibility(View.VISIBLE);
            holder.secondIconImage.setVisibility(View.VISIBLE);
            view.setTag(holder);
        } else {
            holder = (DoubleTitleValueAdapter.ViewHolder) view.getTag();
        }

        if (installmentInfo != null) {
            if (holder.firstValueText != null) {
                holder.firstValueText.setText(installmentInfo.amount);
            }
            if (holder.secondValueText != null) {
                holder.secondValueText.setText(installmentInfo.penalty);
            }
            if (holder.firstDateText != null) {
                holder.firstDateText.setText(DateFormatter.formatDate(installmentInfo.dueDate));
            }
            if (holder.secondDateText != null) {
                holder.secondDateText.setText(DateFormatter.formatDate(installmentInfo.paidDate));
            }
            holder.dateIconImage.setImageResource(R.drawable.time);
            // If payable is true, both value icons turn red; otherwise both turn green.
            if (installmentInfo.payable) {
                holder.firstIconImage.setImageResource(R.drawable.red_rial);
                holder.secondIconImage.setImageResource(R.drawable.red_rial);
            } else {
                holder.firstIconImage.setImageResource(R.drawable.green_rial);
                holder.secondIconImage.setImageResource(R.drawable.green_rial);
            }
            // The extra view is hidden and the click listener is removed on every bind, so a bound
            // row does not react to taps even if it was recycled from another use.
            holder.extraView.setVisibility(View.GONE);
            holder.rowLayout.setOnClickListener(null);
            holder.rowLayout.setClickable(false);
        }
        return view;
    }

    @Override
    public Object getItem(int position) {
        if (installments != null)
            return installments.get(position);
        else return null;
    }
}
