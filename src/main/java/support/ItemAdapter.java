package support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import mob.banking.android.R;
import o.BranchListItem;
import types.FilterModel;

/**
 * For its caller (SuperCardDepositShebaSelectActivity.setupAdapter and its
 * edit mode): the drag list adapter of the select and list screens. Each row is inflated from the
 * row layout (a row with its own layoutId uses that, for example the section headers) and shows the
 * item's title, subtitle, extra text and icon; its action icons (edit, delete) carry the item as tag.
 * A click on a row goes to the screen (ItemCallback.onItemChanged), which in selection mode ticks or
 * unticks the row (setSelected keeps the count) instead of choosing it.
 */
public class ItemAdapter extends DragItemAdapter<BranchListItem, ItemAdapter.ViewHolder> {
    private final Context context;
    private final int rowLayoutId;
    private final ArrayList<ActionButton> actions;
    private final ItemCallback callback;
    private final int handleId;
    private final boolean dragOnLongPress;
    public final int viewType;
    public final FilterModel filterMode;
    public HashMap<String, BranchListItem> selectedMap;
    /** Whether the list is in delete mode (rows are ticked instead of chosen). */
    public boolean selectionMode;
    public boolean allSelected;
    /** How many rows are ticked (setSelected counts them). */
    public int selectedCount;
    /** The deposit number of the row chosen before (shown activated), or null. */
    public String chosenDepositNumber;

    public ItemAdapter(ArrayList<BranchListItem> items, Context context, int rowLayoutId, ArrayList<ActionButton> actions,
                       ItemCallback callback, int handleId, boolean dragOnLongPress, int viewType,
                       FilterModel filterMode, HashMap<String, BranchListItem> selectedMap) {
        this.context = context;
        this.rowLayoutId = rowLayoutId;
        this.actions = actions != null ? actions : new ArrayList<ActionButton>();
        this.callback = callback;
        this.handleId = handleId;
        this.dragOnLongPress = dragOnLongPress;
        this.viewType = viewType;
        this.filterMode = filterMode;
        this.selectedMap = selectedMap != null ? selectedMap : new HashMap<String, BranchListItem>();
        setItemList(items);
    }

    /** Unticks every row. */
    public void clearSelection() {
        selectedMap.clear();
        for (BranchListItem item : mItemList) {
            item.selected = false;
        }
        allSelected = false;
        selectedCount = 0;
        notifyDataSetChanged();
    }

    /** Counts a tick or untick: wasSelected is the row's state before the tap. */
    public void setSelected(boolean wasSelected) {
        selectedCount = Math.max(0, selectedCount + (wasSelected ? -1 : 1));
        allSelected = selectedCount == mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int layoutId = mItemList.get(position).layoutId;
        return layoutId != 0 ? layoutId : (rowLayoutId != 0 ? rowLayoutId : R.layout.view_row_select_card);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        if (view.findViewById(handleId) == null && view.getId() == View.NO_ID) {
            view.setId(View.generateViewId()); // a row without a handle (the destination search's rows, its headers) is its own grab view
        }
        return new ViewHolder(view, view.findViewById(handleId) != null ? handleId : view.getId());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BranchListItem item = mItemList.get(position);
        holder.item = item;
        holder.itemView.setTag(item);
        holder.itemView.setActivated(chosenDepositNumber != null && chosenDepositNumber.equals(item.subtitle));
        setText(holder.title, item.title);
        setText(holder.subtitle, item.subtitle);
        setText(holder.extra, item.extraText);
        if (holder.icon != null) {
            if (item.icon != 0) {
                holder.icon.setImageResource(item.icon);
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        }
        if (holder.check != null) {
            holder.check.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            holder.check.setChecked(item.selected);
        }
        if (holder.actions != null) {
            holder.actions.removeAllViews();
            if (!selectionMode && item.data != null) {
                for (ActionButton action : actions) {
                    ImageView icon = new ImageView(context);
                    icon.setImageResource(action.iconResId);
                    icon.setContentDescription(action.title);
                    icon.setTag(item);
                    icon.setOnClickListener(action.listener);
                    holder.actions.addView(icon);
                }
            }
        }
    }

    private static void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getUniqueItemId(int position) {
        BranchListItem item = mItemList.get(position);
        return item.key != null ? item.key.hashCode() : position;
    }

    /** A tap on a row (section headers aside) goes to the screen. */
    void onRowClicked(BranchListItem item) {
        if (item == null || item.data == null && item.layoutId != 0) {
            return;
        }
        if (callback != null) {
            callback.onItemChanged(item);
            if (selectionMode) {
                callback.onSelectAllState();
            }
        }
    }

    public class ViewHolder extends DragItemAdapter.ViewHolder {
        BranchListItem item;
        final TextView title;
        final TextView subtitle;
        final TextView extra;
        final ImageView icon;
        final CheckBox check;
        final LinearLayout actions;

        ViewHolder(View view, int grabId) {
            super(view, grabId, dragOnLongPress);
            title = view.findViewById(R.id.rowTitle);
            subtitle = view.findViewById(R.id.rowSubtitle);
            extra = view.findViewById(R.id.rowExtra);
            icon = view.findViewById(R.id.rowIcon);
            check = view.findViewById(R.id.rowCheck);
            actions = view.findViewById(R.id.rowActions);
        }

        @Override
        public void onItemClicked(View view) {
            onRowClicked(item);
        }
    }
}
