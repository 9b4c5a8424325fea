/*
 * Lists periodic transfer details for a ListView-style widget. Each row shows a start date,
 * amount, source, destination, period text and a cancel area. getView inflates a row once, caches
 * its views in a Holder stored in the tag and attaches a single cancel listener. Each bind stores
 * the current detail in the cancel area's tag, which is how that listener finds the transfer to
 * cancel. Tapping cancel builds a confirmation MessageBox whose buttons use listeners from
 * PeriodicTransferListActivity, so that activity must be current. Subclasses change a row by
 * overriding onBindHolder, which runs after the base fields are filled.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PeriodicTransferListActivity;
import mobile.banking.activity.PeriodicTransferListActivity$3;
import mobile.banking.activity.PeriodicTransferListActivity$5;

public class PeriodicTransferAdapter extends BaseAdapter {
    /**
     * Protected so that subclasses can use it while binding.
     */
    protected Context context;
    /**
     * Public; the list object the caller passed, read directly by every method.
     */
    public ArrayList<PeriodicTransferDetail> items;
    private int layoutRes;

    // The layout argument is ignored; rows always use the periodic transfer layout.
    public PeriodicTransferAdapter(ArrayList<PeriodicTransferDetail> arrayList, Context context, int i) {
        new ArrayList();
        this.context = context;
        this.items = arrayList;
        this.layoutRes = R.layout.view_periodic_transfer;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        ArrayList<PeriodicTransferDetail> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.get(i);
        }
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        PeriodicTransferDetail periodicTransferDetail = this.items.get(i);
        if (view == null) {
            // Inflated with no parent and cast to LinearLayout, so the layout's root must be a
            // LinearLayout.
            view = (LinearLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutRes, (ViewGroup) null);
            holder = new Holder();
            holder.startDate = (TextView) view.findViewById(R.id.periodic_transfer_start_date_textview);
            holder.amount = (TextView) view.findViewById(R.id.periodic_transfer_amount_textview);
            holder.source = (TextView) view.findViewById(R.id.periodic_transfer_source);
            holder.destination = (TextView) view.findViewById(R.id.periodic_transfer_destination);
            holder.destinationTitle = (TextView) view.findViewById(R.id.periodic_transfer_destination_title);
            holder.period = (TextView) view.findViewById(R.id.periodic_transfer_period);
            holder.cancelLayout = (RelativeLayout) view.findViewById(R.id.periodic_cancel_relative_layout);
            holder.separator = view.findViewById(R.id.periodic_separator);
            // Title views not kept in the holder still go through prepareView, once, at inflation.
            ViewHelper.prepareView(view.findViewById(R.id.periodic_transfer_source_title));
            ViewHelper.prepareView(view.findViewById(R.id.periodic_transfer_destination_title));
            ViewHelper.prepareView(view.findViewById(R.id.periodic_transfer_period_title));
            ViewHelper.prepareView(view.findViewById(R.id.periodic_cancel_textview));
            ViewHelper.prepareView(holder.startDate);
            ViewHelper.prepareView(holder.amount);
            ViewHelper.prepareView(holder.source);
            ViewHelper.prepareView(holder.destination);
            ViewHelper.prepareView(holder.period);
            // Created once per inflated row. It reads the detail from the tapped view's tag at tap
            // time, so it stays correct after the row is rebound to another item.
            holder.cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    PeriodicTransferDetail periodicTransferDetail2 = (PeriodicTransferDetail) view2.getTag();
                    // The cast requires the current activity to be the periodic transfer list; any
                    // other activity throws ClassCastException.
                    PeriodicTransferListActivity periodicTransferListActivity = (PeriodicTransferListActivity) GeneralActivity.currentActivity;
                    MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
                    Activity activity = GeneralActivity.currentActivity;
                    builder.params.message = "\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0633\u062a\u0645\u0631 \u0631\u0627 \u0644\u063a\u0648 \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f";
                    // The negative listener is built from the activity alone. The positive
                    // listener also receives the tapped detail.
                    PeriodicTransferListActivity$3 onClickListener = new PeriodicTransferListActivity$3(periodicTransferListActivity);
                    builder.params.negativeText = builder.params.context.getText(mob.banking.android.R.string.cmd_Cancel);
                    builder.params.negativeListener = onClickListener;
                    PeriodicTransferListActivity$5 onClickListener2 = new PeriodicTransferListActivity$5(periodicTransferListActivity, periodicTransferDetail2);
                    builder.params.positiveText = builder.params.context.getText(mob.banking.android.R.string.cmd_Ok);
                    builder.params.positiveListener = onClickListener2;
                    builder.show();
                }
            });
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        if (periodicTransferDetail != null) {
            // Set on every bind so the cancel listener always sees this row's current detail.
            holder.cancelLayout.setTag(periodicTransferDetail);
            // Only active transfers show the cancel area and its separator. Both branches set
            // visibility because rows are recycled.
            if (periodicTransferDetail.isActive) {
                holder.cancelLayout.setVisibility(View.VISIBLE);
                holder.separator.setVisibility(View.VISIBLE);
            } else {
                holder.cancelLayout.setVisibility(View.GONE);
                holder.separator.setVisibility(View.GONE);
            }
            // findViewById returns null for ids missing from the layout, so each text view is
            // checked before use.
            if (holder.startDate != null) {
                holder.startDate.setText(periodicTransferDetail.startDate);
            }
            if (holder.amount != null) {
                // The amount goes through formatDigits, and a space and a fixed currency word are
                // appended.
                holder.amount.setText(ViewHelper.formatDigits(periodicTransferDetail.amountEditText) + " " + "\u0631\u06cc\u0627\u0644");
            }
            if (holder.source != null) {
                holder.source.setText(periodicTransferDetail.source);
            }
            if (holder.destination != null) {
                holder.destination.setText(periodicTransferDetail.destination);
            }
            if (holder.period != null) {
                // The text is a fixed prefix, the transferPeriod value, a space, then a unit word
                // chosen by periodType. "0", "1" and "2" each add their own word; any other value,
                // or null, adds none. For example, transferPeriod 3 with periodType "2" gives the
                // prefix, "3 ", then the third unit word.
                String str = "هر " + periodicTransferDetail.transferPeriod + " ";
                if (periodicTransferDetail.periodType != null && periodicTransferDetail.periodType.equals("0")) {
                    str = str + "روز";
                }
                if (periodicTransferDetail.periodType != null && periodicTransferDetail.periodType.equals("1")) {
                    str = str + "هفته";
                }
                if (periodicTransferDetail.periodType != null && periodicTransferDetail.periodType.equals("2")) {
                    str = str + "ماه";
                }
                // The period text is followed by fixed words around transferCount.
                holder.period.setText(str + " " + "\u06cc\u06a9\u0628\u0627\u0631 \u0628\u0647 \u062a\u0639\u062f\u0627\u062f " + periodicTransferDetail.transferCount + " " + "\u0628\u0627\u0631");
                // The subclass hook runs only when the period view exists, and after the base text
                // is set, so what a subclass writes overrides base values.
                onBindHolder(holder);
            }
        }
        return view;
    }

    /**
     * The default does nothing.
     */
    protected void onBindHolder(Holder holder) {
    }

    /**
     * Cache of one row's views, stored in the row's tag.
     */
    protected final class Holder implements View.OnClickListener {
        RelativeLayout cancelLayout;
        TextView source;
        TextView amount = null;
        TextView destination = null;
        TextView startDate = null;
        TextView period = null;
        TextView destinationTitle = null;
        View separator = null;
        private PeriodicTransferAdapter owner = PeriodicTransferAdapter.this;

        protected Holder() {
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
        }
    }
}
