/*
 * Drag-and-drop RecyclerView adapter for a list of items. It inflates the row layout whose
 * resource id is given as the view type, applies an asset font, and binds title, subtitle, icons,
 * background color and status from each ListItem. Row taps go to the ItemActionListener's
 * onItemClick and status taps go to onStatusClick. Tapping the action icon opens a popup menu
 * built from the MenuAction list, and PopupItemClickListener handles the choice through menuItems.
 * Dragging is switched on or off for the whole adapter and uses one handle id. Exceptions during
 * creation, binding and clicks are caught and logged, not thrown.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.view.StatusTextView;

public class ItemListAdapter extends DragItemAdapter {

    /**
     * Rebuilt on each action-icon tap from recycleItems. Each map holds the title, the icon, the
     * tapped view and the listener. PopupItemClickListener reads this list by popup position, so
     * its order must match recycleItems.
     */
    List<HashMap<String, Object>> menuItems = new ArrayList<>();
    /**
     * The actions offered in the popup; MenuActionAdapter uses the same list to draw the menu
     * rows.
     */
    protected ArrayList<MenuAction> recycleItems;
    protected Context context;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is kept only while createViewHolder runs, so the inflater can use it for
        // layout params. It is cleared in finally even if creation throws.
        parentGroup = parent;
        try {
            return createViewHolder(viewType);
        } finally {
            parentGroup = null;
        }
    }
    private ViewGroup parentGroup;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder,position);
    }
    @Override
    public void onBindViewHolder(DragItemAdapter.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }
    /**
     * A layout resource id. It is returned as the view type for every position, and
     * createViewHolder inflates it.
     */
    private int viewType;
    private ItemActionListener clickListener;
    private int dragHandleId;
    // to modify is Drag enabled or not
    private boolean dragEnabled;

    /**
     * Stores the settings and gives the list to DragItemAdapter through setItemList. bindItem,
     * getItemCount and getUniqueItemId later read that list through mItemList.
     */
    public ItemListAdapter(ArrayList<DepositItem> itemList, Context context, int viewType, ArrayList<MenuAction> recycleItems, ItemActionListener clickListener, int dragHandleID, boolean dragEnabled) {
        try {
            this.context = context;
            this.viewType = viewType;
            this.recycleItems = recycleItems;
            this.clickListener = clickListener;
            this.dragHandleId = dragHandleID;
            this.dragEnabled = dragEnabled;

            setItemList(itemList);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }
    private ItemViewHolder createViewHolder(int viewType) {
        View view = null;
        try {
            // viewType is a layout resource id and is inflated directly against the list, so the
            // layout's root params are kept.
            view = LayoutInflater.from(context).inflate(viewType, parentGroup, false);
            // A new Typeface is loaded from the current activity's assets for each row created and
            // applied to the row through ViewHelper. If the font step fails, the inflated row is
            // still used, without the font.
            Typeface typeFace = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");

            ViewHelper.applyTypeface((ViewGroup) view, typeFace);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
        return newViewHolder(view, viewType);
    }
    public void bindItem(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            ListItem item = (ListItem) mItemList.get(position);
            // isLoading decides whether the status area shows a progress bar instead of the status
            // text.
            boolean isProgressBar = ((ListItem) mItemList.get(position)).isLoading;
            if (item != null) {
                if(holder.titleText != null) {
                    if (item.title != null) {
                        holder.titleText.setText(item.title);
                        holder.titleText.setVisibility(View.VISIBLE);
                    } else {
                        holder.titleText.setVisibility(View.GONE);
                    }
                }
                // Layouts that contain a dotLine view are treated as deposit lists, and their dot
                // is shown or hidden together with the subtitle.
                boolean isDepositList = holder.dotLine != null;
                if (holder.subtitleText != null) {
                    if (item.subtitle != null) {
                        // long subtitles go to the value text view when the layout has one
                        if(holder.valueText == null || item.subtitle.length() < 22) {
                            holder.subtitleText.setVisibility(View.VISIBLE);
                            holder.subtitleText.setText(item.subtitle);
                            if (isDepositList)
                                holder.dotLine.setVisibility(View.VISIBLE);
                            // valueText is hidden here because a recycled holder may still show a
                            // long subtitle from an earlier item.
                            if(holder.valueText != null)
                            holder.valueText.setVisibility(View.GONE);
                        }else{
                            holder.valueText.setVisibility(View.VISIBLE);
                            holder.valueText.setText(item.subtitle);
                            holder.subtitleText.setVisibility(View.GONE);
                            if (isDepositList) {
                                holder.dotLine.setVisibility(View.GONE);
                            }
                        }
                    }else{
                        holder.subtitleText.setVisibility(View.GONE);
                        if (isDepositList){
                            holder.dotLine.setVisibility(View.GONE);
                        }
                    }
                }

                if(holder.icon1 != null) {
                    // A resource id of zero or below means the item has no icon, so the icon view
                    // is hidden.
                    if (item.iconResId > 0 && holder.icon1 != null) {
                        holder.icon1.setImageResource(item.iconResId);
                        holder.icon1.setVisibility(View.VISIBLE);
                    } else {
                        holder.icon1.setVisibility(View.GONE);
                    }
                }
                if (holder.icon2 != null) {
                    if (item.actionIconResId > 0) {
                        holder.icon2.setImageResource(item.actionIconResId);
                        holder.icon2.setVisibility(View.VISIBLE);

                        // The item is stored on the action icon because the popup passes this icon
                        // view to the chosen action's listener, which can then read the item from
                        // its tag.
                        holder.icon2.setTag(item);
                        // The item's single padding value is applied to all four sides.
                        holder.icon2.setPadding(item.actionIconPadding, item.actionIconPadding, item.actionIconPadding, item.actionIconPadding);
                    } else {
                        holder.icon2.setVisibility(View.GONE);
                    }
                }
                if (holder.customView != null) {
                    holder.customView.setBackgroundColor(item.backgroundColor);
                }
                // The row's tag carries the item to onClick, which ignores rows whose tag is null.
                holder.itemView.setTag(item);
                if(holder.stateTextView != null) {
                    // onStatusClick receives this tag, so the status view must carry the item
                    // currently bound.
                    holder.stateTextView.setTag(item);
                    if (item.status != null) {
                        // While the item is loading, the progress bar takes the place of the
                        // status text.
                        if (isProgressBar) {
                            holder.progressBar.setVisibility(View.VISIBLE);
                            holder.stateTextView.setVisibility(View.GONE);
                        } else {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.stateTextView.setVisibility(View.VISIBLE);

                            holder.stateTextView.setText(item.status);
                            holder.stateTextView.setVisibility(View.VISIBLE);
                            holder.stateTextView.setStatusStyle(StatusStyles.Type.DEFAULT);
                            // The status click listener set in the holder stays in place.
                        }
                    }
                }
            }

            // Subclasses add their own binding here, after the common fields. Both parts share one
            // try block, so an exception in the common part skips this call too.
            onBindItem(holder, position);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }
    @Override
    public long getUniqueItemId(int position) {
        // Each item's uniqueId identifies its row to the base drag adapter.
        return ((ListItem) mItemList.get(position)).uniqueId;
    }
    @Override
    public int getItemCount() {
        return mItemList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, the layout id, so all rows share one layout and
        // one holder pool.
        return viewType;
    }
    /**
     * Subclasses may return their own holder type. bindItem casts every holder to ItemViewHolder,
     * so any replacement must extend that class.
     */
    protected ItemViewHolder newViewHolder(View itemView, int viewType) {
        return new ItemViewHolder(itemView);
    }
    /**
     * The view argument is ignored, so every row gets the same drag setting.
     */
    protected boolean isDragEnabled(View view) {
        return dragEnabled;
    }
    protected int getDragHandleId(View view) {
        return dragHandleId;
    }

    /**
     * Hook for subclasses to bind extra fields; it does nothing by default.
     */
    protected void onBindItem(ItemViewHolder holder, int position) {
    }

    /**
     * Looks up optional child views by id. Any id missing from a layout leaves its field null,
     * which lets one holder class serve several row layouts.
     */
    protected class ItemViewHolder extends DragItemAdapter.ViewHolder implements View.OnClickListener {
        TextView titleText;
        TextView subtitleText;
        TextView valueText;
        StatusTextView stateTextView;
        ProgressBar progressBar;
        TextView dotLine;
        ImageView icon1;
        ImageView icon2;
        View customView;

        public ItemViewHolder(View view) {
            // The drag handle id and drag flag are read from the outer adapter while the holder is
            // built, so both must already be set by then.
            super(view, getDragHandleId(view), isDragEnabled(view));
            try {
                titleText = view.findViewById(android.R.id.text1);
                ViewHelper.applyFont(titleText);

                subtitleText = view.findViewById(android.R.id.text2);
                ViewHelper.applyFont(subtitleText);
                valueText = view.findViewById(R.id.text3);
                ViewHelper.applyFont(valueText);

                stateTextView = view.findViewById(R.id.state_text_view);
                ViewHelper.applyFont(stateTextView);
                progressBar = view.findViewById(R.id.row_progress_Bar);
                dotLine = view.findViewById(R.id.dotLine);
                icon1 = view.findViewById(android.R.id.icon1);
                icon2 = view.findViewById(android.R.id.icon2);
                customView = view.findViewById(android.R.id.custom);

                // Taps on the whole row go to onClick below.
                view.setOnClickListener(this);
                if (icon2 != null) {
                    icon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            try {
                                ItemListAdapter adapter = outerAdapter();
                                // The menu list is cleared and rebuilt on every tap, so each entry
                                // carries the icon view that was just tapped.
                                adapter.menuItems.clear();
                                for (int i = 0; i < adapter.recycleItems.size(); i++) {
                                    HashMap<String, Object> item = new HashMap<>();
                                    item.put("title", adapter.recycleItems.get(i).title);
                                    item.put("icon", adapter.recycleItems.get(i).iconResId);
                                    item.put("view", view);
                                    item.put("listener", adapter.recycleItems.get(i).clickListener);
                                    adapter.menuItems.add(item);
                                }
                                final ListPopupWindow listPopupWindow = new ListPopupWindow(adapter.context);
                                MenuActionAdapter menuAdapter = new MenuActionAdapter(adapter.recycleItems, adapter.context);
                                // The icon's parent must be a RelativeLayout. It anchors the
                                // popup, so the menu opens at the tapped row.
                                RelativeLayout parent = (RelativeLayout) view.getParent();
                                listPopupWindow.setAnchorView(parent);
                                Drawable drawablePopup = ResourcesCompat.getDrawable(adapter.context.getResources(), R.drawable.list_popup_window, null);
                                listPopupWindow.setListSelector(drawablePopup);
                                listPopupWindow.setAdapter(menuAdapter);
                                // Makes the popup modal, so it receives all touch and key input
                                // while it is shown.
                                listPopupWindow.setModal(true);
                                drawablePopup = ResourcesCompat.getDrawable(adapter.context.getResources(), R.drawable.list_popup_window, null);
                                listPopupWindow.setBackgroundDrawable(drawablePopup);

                                // Converts 124 dp to pixels for this screen; for example, a
                                // density of 2.0 gives 248 px.
                                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 124,
                                        adapter.context.getResources().getDisplayMetrics());
                                listPopupWindow.setWidth(px);
                                // The click listener gets the adapter, so it can find the chosen
                                // entry in menuItems, and the popup, so it can dismiss it.
                                listPopupWindow.setOnItemClickListener(new PopupItemClickListener(adapter, listPopupWindow));
                                listPopupWindow.show();
                            } catch (Exception e) {
                                e.getMessage();
                                ErrorLogger.log();
                            }
                        }
                    });
                }
                if(stateTextView != null) {
                    stateTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                final ItemListAdapter adapter = outerAdapter();
                                // The status view's tag, set in bindItem, is the item passed to
                                // onStatusClick.
                                adapter.clickListener.onStatusClick(view.getTag());
                            } catch (Exception e) {
                                e.getMessage();
                                ErrorLogger.log();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.log();
            }
        }

        final ItemListAdapter outerAdapter() {
            // The anonymous listeners call this to reach the enclosing adapter, since this inside
            // them refers to the listener itself.
            return ItemListAdapter.this;
        }
        @Override
        public void onClick(View v) {
            try {
                // Only taps on the row itself are handled, and only when a listener is set and the
                // row's tag holds a bound item.
                if (v.equals(itemView)) {
                    if (ItemListAdapter.this.clickListener != null && v.getTag() != null) {
                        ItemListAdapter.this.clickListener.onItemClick(v.getTag());
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.log();
            }
        }
    }

}
