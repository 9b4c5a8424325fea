/*
 * RecyclerView adapter for bill service items that shows each row's icons, title and subtitle, and
 * sends the tapped item's payload to an ItemActionListener as a Bill payment. The mode given at
 * construction decides the source. Mode -1 chooses from AppSettings and may open a
 * SourceSelectionDialog, 0 always uses Source1, and any other value uses Source2. Holders keep
 * their bound item so the click handler can read it; binding and click errors are only logged.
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

public final class ItemListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ArrayList<BillServiceItem> items;
    /**
     * Takes -1, 0 or any other value; ItemHolder.onClick shows how each one picks the payment
     * source.
     */
    private int mode;
    protected Context context;
    private int layoutRes;
    private ItemActionListener actionHandler;

    public final class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public final TextView text1, text2;
        public final ImageView icon1, icon2;

        private View rootView, row;
        public BillServiceItem item;
        private ItemListAdapter adapter;

        public ItemHolder(View v) {
            super(v);
            this.adapter = ItemListAdapter.this;
            this.rootView = v;
            icon1 = v.findViewById(android.R.id.icon1);
            icon2 = v.findViewById(android.R.id.icon2);
            text1 = v.findViewById(android.R.id.text1);
            text2 = v.findViewById(android.R.id.text2);
            row = v.findViewById(R.id.parentView);
            ViewHelper.styleTextView(text1);
            ViewHelper.styleTextView(text2);
            row.setOnLongClickListener(this);
            // Listeners go on the parentView row from the layout, not directly on the holder's
            // root view.
            row.setOnClickListener(this);

        }

        @Override
        public final boolean onLongClick(View v) {
            // Consumes the long press so that no click follows it.
            return true;
        }

        @Override
        public final void onClick(View view) {
            try {
                // Mode -1 checks the settings. A sourceMode of "1" sends Source2. Otherwise
                // Source1 is sent when a default source exists. If neither holds, a
                // SourceSelectionDialog is shown with the listener and payload, and the choice is
                // made there.
                if (this.adapter.mode == -1) {
                    boolean hasPlayGuilted = "1".equals(AppSettings.sourceMode);
                    if (hasPlayGuilted)
                        DebugLog.logSecondarySource();
                    else
                        DebugLog.logPrimarySource();
                    if (hasPlayGuilted) {
                        this.adapter.actionHandler.onItemSelected(this.item.payload, PaymentSource.Source2, PaymentType.Bill);
                    } else {
                        if (AppSettings.hasDefaultSource())
                            this.adapter.actionHandler.onItemSelected(this.item.payload, PaymentSource.Source1, PaymentType.Bill);
                        else
                            new SourceSelectionDialog<>(this.adapter.context, this.adapter.actionHandler, null, PaymentType.Bill, this.item.payload, null, null).show();
                    }
                } else if (this.adapter.mode == 0) {
                    // Mode 0 skips AppSettings and the debug logging entirely.
                    this.adapter.actionHandler.onItemSelected(this.item.payload, PaymentSource.Source1, PaymentType.Bill);
                } else {
                    // Any mode other than -1 and 0, for example 1 or 5, goes to Source2.
                    this.adapter.actionHandler.onItemSelected(this.item.payload, PaymentSource.Source2, PaymentType.Bill);
                }
            } catch (Exception e) {
                // Exceptions from the listener or the dialog are swallowed and only logged.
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

    public ItemListAdapter(ArrayList<BillServiceItem> data, Context context, int mode, ItemActionListener actionHandler) {
        this.items = data;
        this.context = context;
        this.actionHandler = actionHandler;
        // Every holder uses this one layout regardless of viewType.
        this.layoutRes = R.layout.view_service_bill_item;
        this.mode = mode;

    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The cast is outside the try, so a holder of another type throws instead of being logged.
        holder = (ItemHolder) holder;
        try {
            holder.itemView.setOnLongClickListener(null);
            super.onViewRecycled(holder);
        } catch (Exception e) {
            DebugLog.logCaught();
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderTest, int position) {
        ItemHolder holder = (ItemHolder) holderTest;
        try {
            holder.item = items.get(position);
            BillServiceItem item = items.get(position);
            // A null entry leaves the row's views as previously bound while holder.item becomes
            // null, so a later tap throws at item.payload and is only logged.
            if (item != null) {
                if (item.iconRes != 0) {
                    holder.icon1.setImageDrawable(ContextCompat.getDrawable(context, item.iconRes));
                    holder.icon2.setImageDrawable(ContextCompat.getDrawable(context, item.iconRes));
                } else {
                    holder.icon1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unkuown));
                    holder.icon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unkuown));
                }
                // If title or subtitle is a null reference, String.valueOf shows the text "null".
                holder.text1.setText(String.valueOf(item.title));
                holder.text2.setText(String.valueOf(item.subtitle));
            }


        } catch (Exception e)

        {
            // A bad position or a failing drawable lookup is only logged.
            DebugLog.logCaught();
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new ItemHolder(v);
    }

    /**
     * Empty at adapter level; taps are handled by each ItemHolder.
     */
    @Override
    public final void onClick(View view) {

    }
}
