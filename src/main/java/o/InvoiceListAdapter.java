/*
 * Supplies rows for an AdapterView from a list of Invoice objects. It inflates one row layout and
 * caches that row's child views in a ViewHolder stored as the row's tag. getView fills in the
 * date, time, balance, amount, direction label, arrow, currency icons and description for the
 * invoice at the given position, and colors the amount by direction. indexOf finds an invoice's
 * position by its sequence number.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mobile.banking.session.Invoice;

public final class InvoiceListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Public, and replaced by the constructor. getCount and getView read it without a null check,
     * while getItem returns null when it is null.
     */
    public ArrayList<Invoice> invoices = new ArrayList();
    private int layoutRes;

    /**
     * Caches the row's child views so that recycled rows skip the findViewById lookups.
     */
    protected final class ViewHolder implements View.OnClickListener {
        ImageView amountIcon;
        TextView amountView;
        ImageView balanceIcon;
        TextView balanceView;
        TextView dateView;
        ImageView depOrCredImage;
        TextView depOrCredView;
        TextView descriptionView;
        private InvoiceListAdapter outer = InvoiceListAdapter.this;
        TextView timeView;

        @Override
        public final void onClick(View view) {
        }
    }

    @Override
    public final Object getItem(int i) {
        ArrayList arrayList = this.invoices;
        return arrayList != null ? (Invoice) arrayList.get(i) : null;
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the item id, so an item's id changes when the list is reordered.
        return (long) i;
    }

    public InvoiceListAdapter(ArrayList<Invoice> arrayList, Context context) {
        this.context = context;
        this.invoices = arrayList;
        // Every row inflates this same invoice detail layout.
        this.layoutRes = mob.banking.android.R.layout.view_invoice_detail;
    }

    @Override
    public final int getCount() {
        return this.invoices.size();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        Invoice invoice = (Invoice) this.invoices.get(i);
        if (view == null) {
            // Inflates with a null parent, so layout params from the row XML's root element are
            // not applied; the inflated root must also be a LinearLayout for the cast to succeed.
            view = (LinearLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutRes, null);
            viewHolder = new ViewHolder();
            viewHolder.dateView = (TextView) view.findViewById(mob.banking.android.R.id.invoice_detail_date_textview);
            viewHolder.timeView = (TextView) view.findViewById(mob.banking.android.R.id.invoice_detail_time_textview);
            viewHolder.depOrCredView = (TextView) view.findViewById(mob.banking.android.R.id.invoice_detail_dep_or_cred_textview);
            viewHolder.depOrCredImage = (ImageView) view.findViewById(mob.banking.android.R.id.invoice_detail_dep_or_cred_image);
            viewHolder.amountView = (TextView) view.findViewById(mob.banking.android.R.id.invoice_detail_amount);
            viewHolder.balanceView = (TextView) view.findViewById(mob.banking.android.R.id.invoice_detail_balance);
            viewHolder.amountIcon = (ImageView) view.findViewById(mob.banking.android.R.id.invoice_detail_amount_icon);
            viewHolder.balanceIcon = (ImageView) view.findViewById(mob.banking.android.R.id.invoice_detail_balance_icon);
            viewHolder.descriptionView = (TextView) view.findViewById(mob.banking.android.R.id.invoice_detail_description_textview);
            mobile.banking.util.AppUtil.applyFont((TextView) view.findViewById(mob.banking.android.R.id.invoice_detail_amount_title));
            mobile.banking.util.AppUtil.applyFont((TextView) view.findViewById(mob.banking.android.R.id.invoice_detail_balance_title));
            mobile.banking.util.AppUtil.applyFont(viewHolder.dateView);
            mobile.banking.util.AppUtil.applyFont(viewHolder.timeView);
            mobile.banking.util.AppUtil.applyFont(viewHolder.balanceView);
            mobile.banking.util.AppUtil.applyFont(viewHolder.amountView);
            mobile.banking.util.AppUtil.applyFont(viewHolder.descriptionView);
            mobile.banking.util.AppUtil.applyFont(viewHolder.depOrCredView);
            // The holder is stored on the view so that a recycled view passed back later can reuse
            // it.
            view.setTag(viewHolder);
        } else {
            // A recycled view is assumed to carry the holder set above.
            viewHolder = (ViewHolder) view.getTag();
        }
        if (invoice != null) {
            // True only when the list holds exactly three invoices and this one has a null or
            // empty description. For example, with three rows, each row whose description is empty
            // shows the fixed notice instead.
            boolean showSmsNotice = this.invoices.size() == 3 && (invoice.getDescription() == null || invoice.getDescription().length() == 0);
            viewHolder.dateView.setText(invoice.getOnlyDate());
            viewHolder.timeView.setText(invoice.getOnlyTime());
            viewHolder.balanceView.setText(UiUtils.formatAmount(invoice.getTotalAmount()));
            viewHolder.amountView.setText(UiUtils.formatAmount(invoice.getAmount()));
            viewHolder.amountIcon.setImageResource(CurrencyIcons.currencyIcon(invoice.getCurrency()));
            viewHolder.balanceIcon.setImageResource(CurrencyIcons.currencyIcon(invoice.getCurrency()));
            // A depOrCred of 0 takes the deposit branch, with a down arrow and the deposit color;
            // any other value takes the withdrawal branch, with an up arrow and the credit color.
            if (invoice.getDepOrCred() == 0) {
                viewHolder.depOrCredView.setText("واریز");
                viewHolder.depOrCredImage.setImageResource(mob.banking.android.R.drawable.down_arrow);
                // These directional icons replace the ones set just above for the same currency.
                viewHolder.amountIcon.setImageResource(CurrencyIcons.directionalCurrencyIcon(invoice.getCurrency(), false));
                viewHolder.balanceIcon.setImageResource(CurrencyIcons.directionalCurrencyIcon(invoice.getCurrency(), false));
                viewHolder.amountView.setTextColor(ContextCompat.getColor(this.context, mob.banking.android.R.color.main_deposit_dep_color));
            } else {
                viewHolder.depOrCredView.setText("برداشت");
                viewHolder.depOrCredImage.setImageResource(mob.banking.android.R.drawable.up_arrow);
                viewHolder.amountIcon.setImageResource(CurrencyIcons.directionalCurrencyIcon(invoice.getCurrency(), true));
                viewHolder.balanceIcon.setImageResource(CurrencyIcons.directionalCurrencyIcon(invoice.getCurrency(), true));
                viewHolder.amountView.setTextColor(ContextCompat.getColor(this.context, mob.banking.android.R.color.main_deposit_cred_color));
            }
            // The fixed notice text replaces the description for the rows selected by
            // showSmsNotice.
            if (showSmsNotice) {
                viewHolder.descriptionView.setText("\u0647\u0646\u06af\u0627\u0645 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0628\u0633\u062a\u0631 SMS \u062a\u0646\u0647\u0627 \u0633\u0647 \u06af\u0631\u062f\u0634 \u0622\u062e\u0631 \u0628\u062f\u0648\u0646 \u0645\u0648\u062c\u0648\u062f\u06cc \u0648 \u0634\u0631\u062d \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f");
            } else {
                viewHolder.descriptionView.setText(invoice.getDescription());
            }
        }
        return view;
    }

    /**
     * A linear scan that compares sequence numbers, so a different object with the same sequence
     * still matches. Returns the first matching index, or -1 when none matches.
     */
    public final int indexOf(Invoice invoice) {
        for (int i = 0; i < this.invoices.size(); i++) {
            if (invoice.getSequence() == ((Invoice) this.invoices.get(i)).getSequence()) {
                return i;
            }
        }
        return -1;
    }
}
