/*
 * Binds a list of loan records to view_loan_cell rows. Each inflated row caches its child views in
 * a holder stored as its tag and is reused on scroll. Every clickable area in a row gets the
 * current loan as its tag, so listeners such as PayImmediateClickListener read the loan from the
 * clicked view. getView also fills in the dates and formatted amounts, and hides the
 * remaining-amount block when remainAmount is empty. It sizes a two-part progress bar from the
 * ratio SplitCodeHelper computes from the start and end dates.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.AbstractList;
import java.util.ArrayList;

import mob.banking.android.R;

public final class LoanCellAdapter extends BaseAdapter {
    Context context;
    public ArrayList<TransferRecordIntCodes> items;
    /**
     * Kept for the row click listeners, which receive this adapter when built; getView itself
     * never calls it.
     */
    final LoanCellListener listener;
    private final int layoutResId;

    public interface LoanCellListener {
        void onInstallmentsClick(TransferRecordIntCodes loan);

        void onPayClick(TransferRecordIntCodes loan);
    }

    /**
     * Caches a row's child views so a reused row skips findViewById. Its own onClick is empty, so
     * clicks are handled by the separate listeners set in getView.
     */
    protected final class ViewHolder implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
        }

        ViewHolder() {
            this.adapter = LoanCellAdapter.this;
        }

        private LoanCellAdapter adapter;

        TextView typeView;
        TextView startDateView, endDateView, totalAmountView, remainAmountView, installmentsText, payImmediateText;

        LinearLayout payLayout, installmentsLayout, payImmediateLayout, generateQrLayout;
        View remainLayout, spacer,
        progressEmptyView, progressFillView;

    }

    public LoanCellAdapter(ArrayList<TransferRecordIntCodes> arrayList, Context context2, LoanCellListener loanCellListener) {
        this.context = context2;
        this.items = arrayList;
        this.layoutResId = R.layout.view_loan_cell;
        this.listener = loanCellListener;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns null only when items itself is null; an index out of range still throws from
        // ArrayList.get.
        AbstractList<TransferRecordIntCodes> list = this.items;
        if (list != null) {
            return list.get(i);
        }
        return null;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        LinearLayout.LayoutParams layoutParams;
        LinearLayout.LayoutParams layoutParams2;
        View view2;
        ViewHolder holder;
        TransferRecordIntCodes item = (TransferRecordIntCodes) this.items.get(i);
        // A null convertView means there is no row to recycle. The row is inflated, its children
        // are looked up once, fonts are applied to the fixed labels and listeners are wired. These
        // steps run only on first inflation, so anything that depends on the loan must be set in
        // the item branch below.
        if (view == null) {
            holder = new ViewHolder();
            // "layout_inflater" is the system-service name for LayoutInflater. Inflating with a
            // null parent returns the row root itself.
            view2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutResId, null);
            holder.typeView = view2.findViewById(R.id.loan_cell_type_textview);
            holder.startDateView = view2.findViewById(R.id.loan_cell_start_date_textview);
            holder.endDateView = view2.findViewById(R.id.loan_cell_end_date_textview);
            holder.totalAmountView = view2.findViewById(R.id.loan_cell_total_amount_textview);
            holder.remainAmountView = view2.findViewById(R.id.loan_cell_remain_amount_textview);
            holder.payLayout = view2.findViewById(R.id.loan_cell_pay_layout);
            holder.installmentsLayout = view2.findViewById(R.id.loan_cell_installments_layout);
            holder.payImmediateLayout = view2.findViewById(R.id.loan_cell_pay_immediate_layout);
            holder.payImmediateText = view2.findViewById(R.id.loan_cell_pay_immediate_textview);
            holder.remainLayout = view2.findViewById(R.id.loanRemainLayout);
            holder.spacer = view2.findViewById(com.fennolin.podchat.R.id.spacer);
            holder.progressEmptyView = view2.findViewById(R.id.progressEmptyView);
            holder.progressFillView = view2.findViewById(R.id.progressFillView);
            holder.installmentsText = view2.findViewById(R.id.loan_cell_installments_textview);
            holder.generateQrLayout = view2.findViewById(R.id.generate_qr_code_layout);
            mobile.banking.util.AppUtil.applyFont(view2.findViewById(R.id.loan_cell_total_amount_title_textview));
            mobile.banking.util.AppUtil.applyFont(view2.findViewById(R.id.loan_cell_remain_amount_title_textview));
            mobile.banking.util.AppUtil.applyFont(holder.payImmediateLayout);
            mobile.banking.util.AppUtil.applyFont(holder.payImmediateText);
            mobile.banking.util.AppUtil.applyFont(view2.findViewById(R.id.loan_cell_pay_textview));
            mobile.banking.util.AppUtil.applyFont(view2.findViewById(R.id.loan_cell_installments_textview));
            // 8 is View.GONE. The pay area starts hidden and nothing in getView shows it again.
            holder.payLayout.setVisibility(8);
            // Listeners are created once per inflated row and are not tied to a position. The
            // installments area gets PayImmediateClickListener, which takes no adapter.
            holder.payImmediateLayout.setOnClickListener(new PayImmediateLayoutClickListener(this));
            holder.payLayout.setOnClickListener(new PayLayoutClickListener(this));
            holder.installmentsLayout.setOnClickListener(new PayImmediateClickListener());
            holder.generateQrLayout.setOnClickListener(new GenerateQrClickListener(this));
            view2.setTag(holder);
        } else {
            view2 = view;
            // Recycled row: the holder was stored as the tag at inflation, so the cached views are
            // reused.
            holder = (ViewHolder) view.getTag();
        }
        if (item != null) {
            // Re-tagging on every bind means a recycled row never acts on the loan it showed
            // before.
            holder.payLayout.setTag(item);
            holder.installmentsLayout.setTag(item);
            holder.payImmediateLayout.setTag(item);
            holder.generateQrLayout.setTag(item);
            holder.typeView.setText(item.typeName);
            mobile.banking.util.AppUtil.applyFont(holder.typeView);
            holder.startDateView.setText(item.startDate);
            mobile.banking.util.AppUtil.applyFont(holder.startDateView);
            holder.endDateView.setText(item.endDate);
            mobile.banking.util.AppUtil.applyFont(holder.endDateView);
            TextView textView = holder.remainAmountView;
            DateUtils2 formatter = DateUtils2.INSTANCE;
            textView.setText(DateUtils2.format(item.remainAmount));
            mobile.banking.util.AppUtil.applyFont(holder.remainAmountView);
            TextView textView2 = holder.totalAmountView;
            DateUtils2 formatter2 = DateUtils2.INSTANCE;
            textView2.setText(DateUtils2.format(item.totalAmount));
            mobile.banking.util.AppUtil.applyFont(holder.totalAmountView);
            // A null or empty remainAmount hides both the remaining block and the end date;
            // otherwise both are shown (0 is View.VISIBLE). Both branches set visibility, so a
            // recycled row never keeps the previous loan's state.
            if (item.remainAmount == null || item.remainAmount.length() == 0) {
                holder.remainLayout.setVisibility(8);
                holder.endDateView.setVisibility(8);
            } else {
                holder.remainLayout.setVisibility(0);
                holder.endDateView.setVisibility(0);
            }
            // The QR and pay-immediate areas are hidden for every loan, even though listeners are
            // wired to them.
            holder.generateQrLayout.setVisibility(8);
            holder.payImmediateLayout.setVisibility(8);
            try {
                // The ratio becomes the fill weight and the empty part gets the rest. For example,
                // 0.25 gives weights 0.25 and 0.75. Both views are 10 pixels high with width 0, so
                // the weights alone split the row.
                float va = SplitCodeHelper.progressRatio(item.startDate, item.endDate);
                layoutParams = new LinearLayout.LayoutParams(0, 10, va);
                layoutParams2 = new LinearLayout.LayoutParams(0, 10, 1.0f - va);
                // Reached only if progressRatio returns. If it throws, the bar is shown empty.
                holder.progressFillView.setLayoutParams(layoutParams);
                holder.progressEmptyView.setLayoutParams(layoutParams2);
            } catch (Exception e) {
                Exception e2 = e;
                e2.getMessage();
                // Catching here means one record with bad dates does not stop the rest of the list
                // from rendering.
                NoOpLogger.logError();
                holder.progressFillView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, 0.0f));
                holder.progressEmptyView.setLayoutParams(new LinearLayout.LayoutParams(0, 10, 1.0f));
            }
        }
        return view2;
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return (long) i;
    }
}
