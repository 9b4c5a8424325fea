/*
 * Supplies a list widget with report rows, one view_charge_report layout per OrdinalLabelHolder.
 * getView inflates a row only once. It looks up the row's child views into a ViewHolder, applies
 * the app font, and stores the holder as the view's tag, from which it is recovered when the row
 * is reused. It then fills in the date, the formatted amount, the source and the operator name. It
 * shows a title/value pair for the mobile number, or else for the pin number, or hides that block
 * when neither is present.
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

import java.util.ArrayList;

import mob.banking.android.R;

@SuppressWarnings("unchecked")
public final class OrdinalListAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with the caller's list by reference, so later changes the
     * caller makes to that list show up on the next getView.
     */
    private ArrayList<OrdinalLabelHolder> items = new ArrayList<>();
    private Context context;
    private int layoutRes;

    /**
     * Caches a row's child views, so findViewById runs only when a row is inflated and not on
     * every rebind.
     */
    protected final class ViewHolder implements View.OnClickListener {

        TextView date;
        TextView amount;
        TextView sourcePaymentValue;
        TextView operatorValue;
        ImageView operatorImage;
        TextView mobileNumberTitle;
        TextView mobileNumberValue;
        View mobileNumberLayout;

        @Override
        public void onClick(View view) {
            //do nothing
        }
    }

    /**
     * The layout is always view_charge_report. A null list makes getCount and getView throw.
     */
    public OrdinalListAdapter(ArrayList<OrdinalLabelHolder> items, Context context) {
        this.context = context;
        this.items = items;
        
        layoutRes = R.layout.view_charge_report;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // This guards against a null list, but a position out of range still throws from
        // ArrayList.get.
        return (items != null) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot rather than the item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder vh;
        OrdinalLabelHolder item = items.get(position);
        // Only a fresh row is inflated and wired up; a recycled row already carries its holder in
        // its tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent skips layout-param resolution against the list, and the
            // cast requires the layout root to be a LinearLayout.
            view = (LinearLayout) inflater.inflate(layoutRes, null);
            vh = new ViewHolder();
            vh.date = (TextView) view.findViewById(R.id.dateTextView);
            vh.amount = (TextView) view.findViewById(R.id.amountTextView);
            vh.sourcePaymentValue = (TextView) view.findViewById(R.id.sourcePaymentValueTextView);
            vh.operatorValue = (TextView) view.findViewById(R.id.operatorValueTextView);
            vh.operatorImage = (ImageView) view.findViewById(R.id.operatorImageView);
            vh.mobileNumberTitle = (TextView) view.findViewById(R.id.mobileNumberTitleTextView);
            vh.mobileNumberValue = (TextView) view.findViewById(R.id.mobileNumberValueTextView);
            vh.mobileNumberLayout = view.findViewById(R.id.mobileNumberRelativeLayout);

            // These views are only given the font and are never filled, so they need no holder
            // field.
            UiUtils.applyFont(view.findViewById(R.id.periodic_transfer_source_title));
            UiUtils.applyFont(view.findViewById(R.id.periodic_transfer_destination_title));
            UiUtils.applyFont(view.findViewById(R.id.periodic_transfer_period_title));
            UiUtils.applyFont(view.findViewById(R.id.periodic_cancel_textview));
            UiUtils.applyFont(vh.date);
            UiUtils.applyFont(vh.amount);
            UiUtils.applyFont(vh.sourcePaymentValue);
            UiUtils.applyFont(vh.operatorValue);
            UiUtils.applyFont(vh.operatorImage);
            UiUtils.applyFont(vh.mobileNumberTitle);
            UiUtils.applyFont(vh.mobileNumberValue);
            UiUtils.applyFont(view.findViewById(R.id.sourcePaymentTitleTextView));
            UiUtils.applyFont(view.findViewById(R.id.operatorTitleTextView));

            // The tag is what lets the else branch recover the holder when a row is recycled.
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // A null item leaves a recycled row showing whatever it displayed before.
        if (item != null) {
            if (vh.date != null)
                vh.date.setText(item.date);
            if (vh.amount != null) {
                vh.amount.setText(UiUtils.formatAmount(item.amount));
            }
            if (vh.sourcePaymentValue != null) {
                vh.sourcePaymentValue.setText(item.sourcePayment);
            }
            if (vh.operatorValue != null) {
                vh.operatorValue.setText(item.operator);
            }
            // The text set from item.operator just above is replaced here by operatorName(), and
            // the operator image is always hidden.
            vh.operatorValue.setText(item.operatorName());
            vh.operatorImage.setVisibility(View.GONE);
            
            // The mobile number takes precedence over the pin number, and each must be non-null
            // and non-empty. For example, an empty mobileNumber with pinNumber "1234" shows the
            // pin pair with its own fixed title.
            if (item.mobileNumber != null && item.mobileNumber.length() > 0) {
                vh.mobileNumberTitle.setText("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644");
                vh.mobileNumberValue.setText(item.mobileNumber);
                vh.mobileNumberLayout.setVisibility(View.VISIBLE);
            } else if (item.pinNumber != null && item.pinNumber.length() > 0) {
                vh.mobileNumberTitle.setText("\u0634\u0645\u0627\u0631\u0647 \u0631\u0645\u0632");
                vh.mobileNumberValue.setText(item.pinNumber);
                vh.mobileNumberLayout.setVisibility(View.VISIBLE);
            } else {
                vh.mobileNumberLayout.setVisibility(View.GONE);
            }
        }

        return view;
    }


}
