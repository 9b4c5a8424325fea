/*
 * List adapter on BaseListAdapter that binds DepositItem cards: a selection icon, the bank name, a
 * handle and a delete check. Public fields set by callers steer binding. deleteMode swaps the
 * handle for the delete check. filterKey picks which card shows the selected icon under
 * IconVisibility.Some. selectedItems marks cards as selected by key. Rows pick these changes up
 * only when rebound. toggleDeleteMode clears every item's selected flag, flips selectMode and
 * rebinds all rows. View types come from each item's hourlyChartData.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;

import mob.banking.android.R;

public class SelectableCardAdapter extends BaseListAdapter {
    /**
     * Keyed by item key; in delete mode, binding marks any item whose key is in the map as
     * selected.
     */
    public HashMap<String, DepositItem> selectedItems;
    /**
     * Key of the one card that gets the selected icon when iconVisibility is Some; null or empty
     * hides the icon on every row.
     */
    public String filterKey;
    private IconVisibility iconVisibility;
    /**
     * Drawable for selectedIcon; the first two constructors leave it 0, which makes bindHolder
     * skip all icon handling.
     */
    private int iconRes;
    public boolean deleteMode = false;
    public boolean selectMode = false;
    public int displayMode = 0;

    protected final class CardViewHolder extends BaseListAdapter.BaseViewHolder implements View.OnClickListener {
        TextView subtitle;
        ImageView selectedIcon, deleteCheck;
        RelativeLayout deleteIconLayout;

        private CardViewHolder(View itemView) {
            super(itemView);
            // findViewById gives null for ids the inflated layout lacks; bindHolder null-checks
            // only subtitle.
            try {
                subtitle = itemView.findViewById(R.id.textViewBank);
                selectedIcon = itemView.findViewById(R.id.imageViewSelected);
                deleteCheck = itemView.findViewById(R.id.select_card_delete_check);
                deleteIconLayout = itemView.findViewById(R.id.layout_delete_icon);

            } catch (Exception e) {
                e.getMessage();
                DebugLog.logError();
            }

        }

    }

    public SelectableCardAdapter(ArrayList<DepositItem> items, Context context, ArrayList<ListDecoration> decoration, ItemSelectedListener selectedListener, IconVisibility iconVisibility) {
        // Uses cardHandle as the handle id, iconRes 0 and no selectedItems map.
        this(items, context, decoration, selectedListener, R.id.cardHandle, false, 0, iconVisibility);
    }

    private SelectableCardAdapter(ArrayList<DepositItem> items, Context context, ArrayList<ListDecoration> decoration, ItemSelectedListener selectedListener, int overlayId, boolean showOverlay, int overlayDrawableId, IconVisibility iconVisibility) {
        // Passes -1 as the page icon and false as the base's last flag.
        super(items, context, -1, decoration, selectedListener, R.id.cardHandle, false);
        this.iconRes = 0;
        this.iconVisibility = iconVisibility;
    }

    public SelectableCardAdapter(ArrayList<DepositItem> items, Context context, int pageIcn, ArrayList<ListDecoration> decoration, ItemSelectedListener selectedListener, int recyclerItem, boolean b, int iconRes, IconVisibility iconVisibility, HashMap<String, DepositItem> selectedItems) {
        // Unlike the other constructors, this passes true as the base's last flag and takes the
        // icon and the selectedItems map from the caller.
        super(items, context, pageIcn, decoration, selectedListener, recyclerItem, true);
        this.iconRes = iconRes;
        this.iconVisibility = iconVisibility;
        this.selectedItems = selectedItems;
    }

    @Override
    protected BaseListAdapter.BaseViewHolder createHolder(View cardView, int viewType) {
        return new CardViewHolder(cardView);
    }

    public final void toggleDeleteMode() {
        // Reads mItemList.size() first, so mItemList must not be null; every item's selected flag
        // is cleared so a new selection starts empty.
        for (int i = 0; i < mItemList.size(); i++)
            (mItemList != null ? mItemList.get(i) : null).selected = false;
        // Flips selectMode, then notifyDataSetChanged rebinds every visible row.
        selectMode = !selectMode;
        notifyDataSetChanged();
    }

    @Override
    protected final void bindHolder(final BaseViewHolder viewHolder, final int position) {
        try {
            // Visibility of the selected icon is only touched when an icon resource is set; with
            // iconRes 0 it keeps its layout state.
            if (iconRes > 0) {
                switch (iconVisibility) {
                    case Some:
                        // For example, filterKey "A" and an item key "A" show the icon; a null
                        // item key, a different key or an empty filterKey hides it.
                        if (filterKey == null || filterKey.length() <= 0 || mItemList.get(position).key == null || !mItemList.get(position).key.equals(filterKey)) {
                            ((CardViewHolder) viewHolder).selectedIcon.setVisibility(View.INVISIBLE);
                        } else {
                            ((CardViewHolder) viewHolder).selectedIcon.setVisibility(View.VISIBLE);
                            ((CardViewHolder) viewHolder).selectedIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
                        }
                        break;
                    // All sets only the drawable and leaves visibility as it was.
                    case All:
                        ((CardViewHolder) viewHolder).selectedIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
                        break;
                    case Nothing:
                        ((CardViewHolder) viewHolder).selectedIcon.setVisibility(View.INVISIBLE);
                        break;
                }
            }
            if (((CardViewHolder) viewHolder).subtitle != null) {
                ViewHelper.styleTextView(((CardViewHolder) viewHolder).subtitle);
                // The bank name line is hidden with GONE, so it takes no space, when
                // CardNumberValidator reports the name as empty.
                if (!CardNumberValidator.isEmpty(mItemList.get(position).bankName)) {
                    ((CardViewHolder) viewHolder).subtitle.setVisibility(View.VISIBLE);
                    ((CardViewHolder) viewHolder).subtitle.setText((mItemList.get(position).bankName));
                } else {
                    ((CardViewHolder) viewHolder).subtitle.setVisibility(View.GONE);
                }
            }
            ((CardViewHolder) viewHolder).deleteIconLayout.setTag(position);
            // In delete mode the handle is hidden but keeps its space, and the delete check and
            // its layout are shown.
            if (deleteMode) {
                ((CardViewHolder) viewHolder).handle.setVisibility(View.INVISIBLE);
                ((CardViewHolder) viewHolder).deleteCheck.setVisibility(View.VISIBLE);
                ((CardViewHolder) viewHolder).deleteIconLayout.setVisibility(View.VISIBLE);
                // A key found in selectedItems also sets the item's selected flag; in this class
                // only toggleDeleteMode clears that flag again.
                if (selectedItems != null && !selectedItems.isEmpty()) {
                    try {
                        if (selectedItems.containsKey(mItemList.get(position).key)) {
                            ((CardViewHolder) viewHolder).deleteCheck.setImageResource(R.drawable.ic_delete_select_row);
                            mItemList.get(position).selected = true;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        DebugLog.logCaught();
                    }
                }
                // The selected flag picks the check image, whether it was set from selectedItems
                // or elsewhere.
                if (mItemList.get(position).selected)
                    ((CardViewHolder) viewHolder).deleteCheck.setImageResource(R.drawable.ic_delete_select_row);
                else
                    ((CardViewHolder) viewHolder).deleteCheck.setImageResource(R.drawable.ic_delete_un_select_row);
            } else {
                // Outside delete mode the handle shows only when the base adapter has an item
                // listener.
                if (itemListener != null) {
                    ((CardViewHolder) viewHolder).handle.setVisibility(View.VISIBLE);
                } else {
                    ((CardViewHolder) viewHolder).handle.setVisibility(View.GONE);
                }
                ((CardViewHolder) viewHolder).deleteCheck.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Any binding failure, such as a missing delete view, is only logged.
            e.getMessage();
            DebugLog.logError();
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // An hourlyChartData other than -1 is the view type; for example 2 gives type 2, while
            // -1 falls back to the base adapter's type.
            if (mItemList.get(position) != null && mItemList.get(position).hourlyChartData != -1)
                return mItemList.get(position).hourlyChartData;
            else
                return super.getItemViewType(position);
        } catch (Exception e) {
            // A failing lookup, such as an out-of-range position, also falls back to the base
            // type.
            e.getMessage();
            DebugLog.logError();
            return super.getItemViewType(position);
        }
    }

}
