/*
 * Supplies rows for a list of TransactionItem objects, each inflated from view_transaction_item
 * and reused through a ViewHolder kept in the row's tag. A row shows the description, an optional
 * date-and-time block, a state image and either a trigger or a selection image depending on
 * selectionMode. Click listeners are attached once, when a row is first inflated. Each bind then
 * writes the current item or position into the image tags, so those listeners see the row's
 * current data.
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
import java.util.HashMap;
import java.util.List;

import mob.banking.android.R;

public final class TransactionListAdapter extends BaseAdapter {

    /**
     * Read on every call; getCount and getView dereference it without a null check.
     */
    public ArrayList<TransactionItem> items;
    final List<HashMap<String, Object>> data = new ArrayList();
    Context context;
    /**
     * When true, rows show the select image instead of the trigger image; getView reads it on each
     * bind.
     */
    public boolean selectionMode = false;
    final ArrayList<ItemColor> itemColors;
    private final int layoutResId;

    public TransactionListAdapter(ArrayList<TransactionItem> items, Context context, ArrayList<ItemColor> itemColors) {
        this.itemColors = itemColors;
        this.context = context;
        this.items = items;
        // Every row is inflated from this one layout.
        layoutResId = R.layout.view_transaction_item;

    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // A null list yields null; otherwise position must be within the list's bounds.
        return items != null ? items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so an item's id changes when it moves in the list.
        return position;
    }


    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final TransactionItem toll = (TransactionItem) items.get(position);
        ViewHolder holder;
        // Views are looked up and listeners attached only for a newly inflated row; a recycled
        // view reuses its holder, which avoids repeating this on every scroll.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            // With no parent given, the layout parameters of the XML root are not attached to the
            // row.
            convertView = inflater.inflate(layoutResId, null);
            holder = new ViewHolder();
            holder.descText = (TextView) convertView.findViewById(R.id.textDesc);
            holder.dateText = (TextView) convertView.findViewById(R.id.textDate);
            holder.timeText = (TextView) convertView.findViewById(R.id.textTime);
            holder.dateTimeLayout = (LinearLayout) convertView.findViewById(R.id.date_time_layout);
            UiUtils.styleText(holder.descText);
            UiUtils.styleText(holder.dateText);
            UiUtils.styleText(holder.timeText);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.imageState);
            holder.triggerImage = (ImageView) convertView.findViewById(R.id.imageTrigger);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.imageSelect);
            // The trigger and select images may be absent from the layout, so listeners are
            // attached only when they are found.
            if (holder.triggerImage != null) {
                holder.triggerImage.setOnClickListener(new TriggerClickListener(this));
            }
            if (holder.selectImage != null) {
                holder.selectImage.setOnClickListener(new SelectClickListener(this));
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For a null item the row keeps whatever a recycled view last showed; only the list-row
        // styling below is reapplied.
        if ((toll != null)) {
            holder.descText.setText(toll.description);
            // The date-and-time block shows only when both the date and the time pass
            // PhoneValidator.hasText; otherwise the whole block is gone.
            boolean hasDateAndTime = PhoneValidator.hasText(toll.date) && PhoneValidator.hasText(toll.time);
            if (hasDateAndTime) {
                try {
                    holder.dateTimeLayout.setVisibility(View.VISIBLE);
                    // The description's second margin argument is 10 with the date block and 0
                    // without; exceptions are swallowed so the row still binds.
                    ViewSpacing.INSTANCE.setMargins(holder.descText, null,
                            10, null, null);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
                holder.dateText.setText(toll.date);
                holder.timeText.setText(toll.time);
            } else {
                try {
                    holder.dateTimeLayout.setVisibility(View.GONE);
                    ViewSpacing.INSTANCE.setMargins(holder.descText, null,
                            0, null, null);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            }

            // Each bind overwrites the tag, so a recycled row's select image carries the current
            // position rather than the old one.
            holder.selectImage.setTag(position);
            // The image is set only for a positive resource id. Otherwise the image is cleared.
            if ((toll.imageResId > 0) && (holder.stateImage != null)) {
                holder.stateImage.setImageResource(toll.imageResId);
            } else if (holder.stateImage != null) {
                holder.stateImage.setImageDrawable(null);
            }
            if (holder.triggerImage != null) {
                // The trigger image carries the item object itself, refreshed on every bind.
                holder.triggerImage.setTag(toll);
            }
            // In selection mode the trigger becomes INVISIBLE, still taking its space, and the
            // select image shows a checked or unchecked drawable from the item's selected flag.
            if (selectionMode) {
                holder.triggerImage.setVisibility(View.INVISIBLE);
                holder.selectImage.setVisibility(View.VISIBLE);

                if (toll.selected)
                    holder.selectImage.setImageResource(R.drawable.finger_colorful_checked);
                else
                    holder.selectImage.setImageResource(R.drawable.finger_colorful_unchecked);
            } else {
                holder.triggerImage.setVisibility(View.VISIBLE);
                holder.selectImage.setVisibility(View.INVISIBLE);
            }
        }
        // Styling receives the list size and the row position, and runs whether or not the item
        // was null.
        UiUtils.styleListRow(items.size(), position, convertView);
        return convertView;
    }

    /**
     * Per-row cache of looked-up views, stored as the row view's tag so getView skips findViewById
     * on reuse.
     */
    protected final class ViewHolder {
        private TransactionListAdapter adapter = TransactionListAdapter.this;

        ImageView stateImage;
        TextView descText;
        TextView dateText;
        TextView timeText;
        LinearLayout dateTimeLayout;
        ImageView triggerImage;
        ImageView  selectImage;
    }
}
