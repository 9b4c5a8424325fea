package support;

import android.content.Context;

import java.util.ArrayList;

import o.BranchListItem;

/**
 * For its caller (SelectAgentBranchActivity): the drag list adapter of a
 * plain select list, support.ItemAdapter with the list's items, row layout, row actions, the
 * screen told of a chosen row (an ItemSelectListener), the drag handle and whether a long press
 * drags; it has no view type, no deposit source and no rows ticked beforehand.
 */
public class SelectListAdapter extends ItemAdapter {

    public SelectListAdapter(ArrayList<BranchListItem> items, Context context, int rowLayoutId, ArrayList<ActionButton> actions,
                             final ItemSelectListener listener, int handleId, boolean dragOnLongPress) {
        super(items, context, rowLayoutId, actions, new ItemCallback() {
            @Override
            public void onItemChanged(Object item) {
                listener.onItemSelected(item);
            }

            @Override
            public void onSelectAllState() {
            }
        }, handleId, dragOnLongPress, 0, null, null);
    }

    /** EntityMainListSearchActivity's list: each row has its own layout, no drag handle, and the filter mode of the list. */
    public SelectListAdapter(ArrayList<BranchListItem> items, Context context, ArrayList<ActionButton> actions,
                             final ItemSelectListener listener, types.FilterModel filterMode) {
        super(items, context, 0, actions, new ItemCallback() {
            @Override
            public void onItemChanged(Object item) {
                listener.onItemSelected(item);
            }

            @Override
            public void onSelectAllState() {
            }
        }, 0, false, 0, filterMode, null);
    }

    /**
     * EntitySourceShaparakCardSelectActivity's list: the screen is told of a chosen row (its
     * ItemCallback) and of a tap on a row's status text (the row's action, e.g. register the card).
     * No row drags on a long press; a row shows its status only while it is not loading.
     */
    public SelectListAdapter(ArrayList<BranchListItem> items, Context context, int rowLayoutId, ArrayList<ActionButton> actions,
                             ItemCallback callback, int handleId, int viewType, types.FilterModel filterMode,
                             ItemActionListener actionListener) {
        super(items, context, rowLayoutId, actions, callback, handleId, false, viewType, filterMode, null);
        this.actionListener = actionListener;
    }

    private ItemActionListener actionListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (actionListener != null && holder.extra != null) {
            final BranchListItem item = holder.item;
            holder.extra.setEnabled(!item.isLoading);
            holder.extra.setOnClickListener(v -> actionListener.onItemAction(item));
        }
    }
}
