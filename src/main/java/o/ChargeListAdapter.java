/*
 * RecyclerView adapter that shows charge items, each row with two icons, an amount in rials and a
 * code, and forwards a tapped row to the ItemActionListener. onCreateViewHolder inflates the
 * charge row layout into a ChargeHolder. onBindViewHolder stores the item on the holder. The
 * holder's click handler reads AppSettings to pick the payment source before calling the listener.
 * Errors in binding and clicks are caught and only logged.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;

public final class ChargeListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ArrayList<ChargeItem> items;
    protected Context context;
    private int layoutRes;
    private ItemActionListener actionHandler;

    public final class ChargeHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public final TextView text1, text2;
        public final ImageView icon1;
        /**
         * The field initializer runs first and reads the outer adapter's context; the constructor
         * then replaces this placeholder with the layout's icon2 view.
         */
        public ImageView icon2 = new ImageView(ChargeListAdapter.this.context);

        private View rootView, row;
        public ChargeItem item;
        private ChargeListAdapter adapter;

        public ChargeHolder(View v) {
            super(v);
            this.adapter = ChargeListAdapter.this;
            this.rootView = v;
            icon2 = v.findViewById(android.R.id.icon2);
            icon1 = v.findViewById(android.R.id.icon1);
            text1 = v.findViewById(android.R.id.text1);
            text2 = v.findViewById(android.R.id.text2);
            // Click and long-click listeners go on the parentView row found in the layout, not
            // directly on the holder's root view.
            row = v.findViewById(R.id.parentView);
            ViewHelper.styleTextView(text1);
            ViewHelper.styleTextView(text2);
            row.setOnLongClickListener(this);
            row.setOnClickListener(this);

        }

        @Override
        public final boolean onLongClick(View v) {
            // Returning true consumes the long press, so it does nothing and no click is fired
            // after it.
            return true;

        }

        @Override
        public final void onClick(View view) {
            try {
                // A sourceMode of exactly "1" routes to Source2; any other value, null included,
                // falls through to the default-source check.
                boolean hasPlayGuilted = "1".equals(AppSettings.sourceMode);
                if (hasPlayGuilted)
                    DebugLog.logSecondarySource();
                else
                    DebugLog.logPrimarySource();
                if (hasPlayGuilted) {
                    this.adapter.actionHandler.onItemSelected(this.item, PaymentSource.Source2, PaymentType.Charge);
                } else {
                    // Without a default source the listener gets null for both source and type, so
                    // the choice is left to it.
                    if (AppSettings.hasDefaultSource())
                        this.adapter.actionHandler.onItemSelected(this.item, PaymentSource.Source1, PaymentType.Charge);
                    else
                        this.adapter.actionHandler.onItemSelected(this.item, null, null);
                }
            } catch (Exception e) {
                // Any exception from the listener is swallowed here and only logged.
                e.getMessage();
                DebugLog.logCaught();
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    public ChargeListAdapter(ArrayList<ChargeItem> data, Context context, ItemActionListener actionHandler) {
        this.items = data;
        this.context = context;
        this.actionHandler = actionHandler;
        // Every holder is inflated from this one layout; viewType is not used in
        // onCreateViewHolder.
        this.layoutRes = R.layout.view_charge_item;

    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The cast sits outside the try, so a holder of another type throws here instead of being
        // logged.
        holder = (ChargeHolder) holder;
        try {
            holder.itemView.setOnLongClickListener(null);
            super.onViewRecycled(holder);
        } catch (Exception e) {
            DebugLog.logCaught();
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderTest, int position) {
        ChargeHolder holder = (ChargeHolder) holderTest;
        try {
            // The item is kept on the holder so onClick passes the item currently bound to that
            // row.
            holder.item = items.get(position);
            ChargeItem item = items.get(position);
            // With iconRes 0 both icons get the fallback drawable.
            if (item.iconRes != 0) {
                holder.icon1.setImageDrawable(ContextCompat.getDrawable(context, item.iconRes));
                holder.icon2.setImageDrawable(ContextCompat.getDrawable(context, item.iconRes));
            } else {
                holder.icon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unkuown));
                holder.icon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unkuown));
            }
            // The amount is formatted by ViewHelper.formatAmount and followed by a space and the
            // rial label.
            holder.text1.setText(ViewHelper.formatAmount(String.valueOf(item.amount)) + " "  + "ریال");
            // A null or empty code shows the fixed charge-code label instead.
            if (holder.item.code != null && holder.item.code.length() > 0)
                holder.text2.setText(String.valueOf(holder.item.code));
            else
                holder.text2.setText("کد شارژ");


        } catch (Exception e)

        {
            // A bad position or a failing drawable lookup is only logged, and the row keeps
            // whatever it showed before.
            DebugLog.logCaught();
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new ChargeHolder(v);
    }

    /**
     * Empty at adapter level; taps are handled by each ChargeHolder.
     */
    @Override
    public final void onClick(View view) {

    }
}
