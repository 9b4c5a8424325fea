/*
 * Lists transfer detail wrappers for a ListView-style widget. Each row shows the type, state,
 * dates, amount and a destination or loan number. getView inflates a row once, caches its views in
 * a DetailHolder kept in the tag, and attaches one more-info listener and one operation listener.
 * Each bind stores the wrapper in the tags of both clickable areas, which is where the click
 * listeners read it. Type and status text come from maps supplied by SatchelListActivity, and the
 * amount and destination fields depend on the class of the wrapper's detail.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.SatchelListActivity;

public final class SatchelInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list object, used as given.
     */
    private ArrayList<TransferDetailWrapper> items;
    private int layoutRes;

    public SatchelInfoAdapter(ArrayList<TransferDetailWrapper> arrayList, Context context) {
        new ArrayList();
        this.context = context;
        this.items = arrayList;
        this.layoutRes = R.layout.view_satchel_info;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        ArrayList<TransferDetailWrapper> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.get(i);
        }
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        DetailHolder detailHolder;
        TransferDetailWrapper transferDetailWrapper = this.items.get(i);
        if (view == null) {
            // Inflated without a parent and cast to LinearLayout.
            view = (LinearLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutRes, (ViewGroup) null);
            detailHolder = new DetailHolder();
            detailHolder.typeText = (TextView) view.findViewById(R.id.satchelInfo_type_textview);
            ViewHelper.prepareView(detailHolder.typeText);
            detailHolder.stateText = (TextView) view.findViewById(R.id.satchelInfo_state_textview);
            ViewHelper.prepareView(detailHolder.stateText);
            detailHolder.startDateText = (TextView) view.findViewById(R.id.satchelInfo_start_date_textview);
            ViewHelper.prepareView(detailHolder.startDateText);
            detailHolder.endDateText = (TextView) view.findViewById(R.id.satchelInfo_end_date_textview);
            ViewHelper.prepareView(detailHolder.endDateText);
            detailHolder.amountTitleText = (TextView) view.findViewById(R.id.satchelInfo_amount_title_textview);
            ViewHelper.prepareView(detailHolder.amountTitleText);
            detailHolder.amountText = (TextView) view.findViewById(R.id.satchelInfo_amount_textview);
            ViewHelper.prepareView(detailHolder.amountText);
            detailHolder.depositTitleText = (TextView) view.findViewById(R.id.satchelInfo_despoit_title_textview);
            ViewHelper.prepareView(detailHolder.depositTitleText);
            detailHolder.depositText = (TextView) view.findViewById(R.id.satchelInfo_deposit_textview);
            ViewHelper.prepareView(detailHolder.depositText);
            // The two clickable layouts do not go through prepareView; only their text views do.
            detailHolder.moreInfoLayout = (LinearLayout) view.findViewById(R.id.satchelInfo_MoreInfo_Linear);
            detailHolder.moreInfoText = (TextView) view.findViewById(R.id.satchelInfo_MoreInfo_TextView);
            ViewHelper.prepareView(detailHolder.moreInfoText);
            detailHolder.operationLayout = (LinearLayout) view.findViewById(R.id.satchelInfo_Operation_Linear);
            detailHolder.operationText = (TextView) view.findViewById(R.id.satchelInfo_Operation_TextView);
            ViewHelper.prepareView(detailHolder.operationText);
            // Both listeners hold no state and read the wrapper from the tapped view's tag, so
            // they stay correct when the row is rebound.
            detailHolder.moreInfoLayout.setOnClickListener(new SatchelMoreInfoClickListener());
            detailHolder.operationLayout.setOnClickListener(new SatchelOperationClickListener());
            view.setTag(detailHolder);
        } else {
            detailHolder = (DetailHolder) view.getTag();
        }
        if (transferDetailWrapper != null) {
            // Set on each bind so taps reach the wrapper the row currently shows.
            detailHolder.moreInfoLayout.setTag(transferDetailWrapper);
            detailHolder.operationLayout.setTag(transferDetailWrapper);
            String typeName = SatchelListActivity.getTransferTypeNames().get(transferDetailWrapper.requestType);
            detailHolder.typeText.setText(typeName);
            String stateName = SatchelListActivity.getStatusNames().get(transferDetailWrapper.status);
            detailHolder.stateText.setText(stateName);
            detailHolder.startDateText.setText(transferDetailWrapper.requestDate);
            detailHolder.endDateText.setText(transferDetailWrapper.expireDate);
            // When detail is null or of neither class below, this bind does not set the amount,
            // deposit title or deposit text.
            if (transferDetailWrapper.detail != null) {
                Object obj = transferDetailWrapper.detail;
                // For this detail class the row shows the formatted amount, a fixed deposit title
                // and the loanNumber field.
                if (obj instanceof TransferRecordSubA) {
                    String str = ((TransferRecordSubA) obj).amount;
                    if (str != null) {
                        // Commas are stripped before formatDigits; for example, "1,200,000" is
                        // passed as "1200000". A null amount stays null.
                        str = ViewHelper.formatDigits(str.toString().replace(",", ""));
                    }
                    detailHolder.depositTitleText.setText("\u0634\u0645\u0627\u0631\u0647 \u062a\u0633\u0647\u06cc\u0644\u0627\u062a");
                    detailHolder.amountText.setText(str);
                    detailHolder.depositText.setText(((TransferRecordSubA) transferDetailWrapper.detail).loanNumber);
                }
                if (transferDetailWrapper.detail instanceof DepositTransferRecord) {
                    String str2 = ((DepositTransferRecord) transferDetailWrapper.detail).amount;
                    if (str2 != null) {
                        str2 = ViewHelper.formatDigits(str2.toString().replace(",", ""));
                    }
                    // The destination is trimmed and uppercased before the prefix check, so
                    // leading spaces and lower-case letters still match IbanConstants.PREFIX. A
                    // null destination takes the second title.
                    if (((DepositTransferRecord) transferDetailWrapper.detail).destination != null && ((DepositTransferRecord) transferDetailWrapper.detail).destination.trim().toUpperCase().startsWith(IbanConstants.PREFIX)) {
                        detailHolder.depositTitleText.setText("\u0634\u0628\u0627 \u0645\u0642\u0635\u062f");
                    } else {
                        detailHolder.depositTitleText.setText("\u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f");
                    }
                    detailHolder.amountText.setText(str2);
                    detailHolder.depositText.setText(((DepositTransferRecord) transferDetailWrapper.detail).destination);
                }
            }
        }
        return view;
    }

    /**
     * View cache for one row, stored in the row's tag.
     */
    protected final class DetailHolder implements View.OnClickListener {
        TextView amountText;
        TextView amountTitleText;
        TextView depositText;
        TextView depositTitleText;
        TextView endDateText;
        LinearLayout moreInfoLayout;
        TextView moreInfoText;
        LinearLayout operationLayout;
        TextView operationText;
        TextView startDateText;
        TextView stateText;
        TextView typeText;
        private SatchelInfoAdapter owner = SatchelInfoAdapter.this;

        protected DetailHolder() {
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
        }
    }
}
