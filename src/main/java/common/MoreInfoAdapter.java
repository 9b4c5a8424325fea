/*
 * Feeds an adapter-backed list with rows built from MoreInfoBillModel items. Each row is inflated
 * from the layout resource given at construction and filled with an optional title, subtitle,
 * icon, action icon and background color. getView inflates a row once, caches its child views in a
 * ViewHolder kept as the row's tag, and rebinds them on reuse. Tapping a row's action icon calls
 * showPopup, which opens a modal list of popupEntries anchored at the icon's parent and runs the
 * chosen entry's listener with that icon view.
 */
package common;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MoreInfoAdapter extends BaseAdapter {
    public ArrayList<MoreInfoBillModel> items = new ArrayList<>();
    /**
     * Rebuilt by each showPopup call from popupEntries, one map per entry in the same order, so a
     * popup position indexes straight into it.
     */
    protected List<HashMap<String, Object>> popupItems = new ArrayList();
    /**
     * Entries offered in the action-icon popup. Each needs a non-null listener, since the chosen
     * entry's listener is invoked without a check.
     */
    private ArrayList<OnItemClickItem> popupEntries;
    private Context context;
    /**
     * Layout resource inflated for every new row. It may omit child views, because each binding
     * step checks its view for null.
     */
    private int itemLayoutRes;

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    public MoreInfoAdapter(ArrayList<MoreInfoBillModel> items, Context context, int i, ArrayList<OnItemClickItem> popupEntries) {
        this.popupEntries = popupEntries;
        this.context = context;
        this.items = items;
        this.itemLayoutRes = i;
    }

    /**
     * Array form of the main constructor; a null array becomes an empty list instead of failing.
     */
    public MoreInfoAdapter(MoreInfoBillModel[] moreInfoBillModelArr, Context context, int i, OnItemClickItem[] onItemClickItemArr) {
        this(toBillModelList(moreInfoBillModelArr), context, i, toClickItemList(onItemClickItemArr));
    }

    private static ArrayList<MoreInfoBillModel> toBillModelList(MoreInfoBillModel[] moreInfoBillModelArr) {
        ArrayList<MoreInfoBillModel> arrayList = new ArrayList<>();
        if (moreInfoBillModelArr != null) {
            for (int i = 0; i < moreInfoBillModelArr.length; i++) {
                arrayList.add(moreInfoBillModelArr[i]);
            }
        }
        return arrayList;
    }

    private static ArrayList<OnItemClickItem> toClickItemList(OnItemClickItem[] onItemClickItemArr) {
        ArrayList<OnItemClickItem> arrayList = new ArrayList<>();
        if (onItemClickItemArr != null) {
            for (int i = 0; i < onItemClickItemArr.length; i++) {
                arrayList.add(onItemClickItemArr[i]);
            }
        }
        return arrayList;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        AbstractList<MoreInfoBillModel> abstractList = this.items;
        return abstractList != null ? abstractList.get(i) : null;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View view2 = view;
        try {
            MoreInfoBillModel moreInfoBillModel = this.items.get(i);
            // A null convertView means a fresh row: inflate it without a parent, look up its
            // children once and cache them in a ViewHolder.
            if (view2 == null) {
                view2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.itemLayoutRes, null);
                viewHolder = new ViewHolder();
                viewHolder.titleView = (TextView) view2.findViewById(android.R.id.text1);
                UiUtils.styleText(viewHolder.titleView);
                viewHolder.subtitleView = (TextView) view2.findViewById(android.R.id.text2);
                UiUtils.styleText(viewHolder.subtitleView);
                viewHolder.text3View = (TextView) view2.findViewById(mob.banking.android.R.id.text3);
                UiUtils.styleText(viewHolder.text3View);
                viewHolder.dotLineView = (TextView) view2.findViewById(mob.banking.android.R.id.dotLine);
                viewHolder.iconView = (ImageView) view2.findViewById(android.R.id.icon1);
                viewHolder.actionIcon = (ImageView) view2.findViewById(android.R.id.icon2);
                viewHolder.customView = view2.findViewById(android.R.id.custom);
                // The click listener is attached once per inflated row, while the model the popup
                // acts on is set later as the icon's tag on every bind.
                if (viewHolder.actionIcon != null) {
                    final MoreInfoAdapter adapter2 = this;
                    viewHolder.actionIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            adapter2.showPopup(view);
                        }
                    });
                }
                // Storing the holder as the view's tag lets a recycled row skip the findViewById
                // lookups.
                view2.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view2.getTag();
            }
            if (moreInfoBillModel != null) {
                // Each branch sets visibility both ways, because a recycled row keeps whatever the
                // previous item showed; 0 is VISIBLE and 8 is GONE.
                if (!(viewHolder.titleView == null || moreInfoBillModel.title == null)) {
                    viewHolder.titleView.setText(moreInfoBillModel.title);
                    viewHolder.titleView.setVisibility(0);
                } else if (viewHolder.titleView != null) {
                    viewHolder.titleView.setVisibility(8);
                }
                boolean hasDotLine = viewHolder.dotLineView != null;
                if (viewHolder.subtitleView != null) {
                    // The long-subtitle branch also needs text3View to exist. For example, a
                    // 21-character subtitle shows in subtitleView with the dot line, while a
                    // 22-character one moves to text3View and hides both subtitleView and the dot
                    // line.
                    if (moreInfoBillModel.subtitle != null) {
                        // subtitles of 22 characters or more go to the third text view
                        if (viewHolder.text3View == null || moreInfoBillModel.subtitle.length() < 22) {
                            viewHolder.subtitleView.setVisibility(0);
                            viewHolder.subtitleView.setText(moreInfoBillModel.subtitle);
                            if (hasDotLine) {
                                viewHolder.dotLineView.setVisibility(0);
                            }
                            if (viewHolder.text3View != null) {
                                viewHolder.text3View.setVisibility(8);
                            }
                        } else {
                            viewHolder.text3View.setVisibility(0);
                            viewHolder.text3View.setText(moreInfoBillModel.subtitle);
                            viewHolder.subtitleView.setVisibility(8);
                            if (hasDotLine) {
                                viewHolder.dotLineView.setVisibility(8);
                            }
                        }
                    } else {
                        // With no subtitle, the dot line is hidden along with it.
                        viewHolder.subtitleView.setVisibility(8);
                        if (hasDotLine) {
                            viewHolder.dotLineView.setVisibility(8);
                        }
                    }
                }
                if (viewHolder.iconView != null) {
                    // A resource id of zero or below means no icon.
                    if (moreInfoBillModel.iconRes <= 0 || viewHolder.iconView == null) {
                        viewHolder.iconView.setVisibility(8);
                    } else {
                        viewHolder.iconView.setImageResource(moreInfoBillModel.iconRes);
                        viewHolder.iconView.setVisibility(0);
                    }
                }
                if (viewHolder.actionIcon != null) {
                    // The model is stored as the icon's tag, so a popup listener that receives
                    // this icon view can read it back with getTag.
                    if (moreInfoBillModel.actionIconRes > 0) {
                        viewHolder.actionIcon.setImageResource(moreInfoBillModel.actionIconRes);
                        viewHolder.actionIcon.setVisibility(0);
                        viewHolder.actionIcon.setTag(moreInfoBillModel);
                        // The same padding is applied to all four sides.
                        viewHolder.actionIcon.setPadding(moreInfoBillModel.actionIconPadding, moreInfoBillModel.actionIconPadding, moreInfoBillModel.actionIconPadding, moreInfoBillModel.actionIconPadding);
                    } else {
                        viewHolder.actionIcon.setVisibility(8);
                    }
                }
                if (viewHolder.customView != null) {
                    viewHolder.customView.setBackgroundColor(moreInfoBillModel.backgroundColor);
                }
            }
            // Runs for both new and recycled rows and receives the row count and this row's
            // position.
            UiUtils.styleRow(this.items.size(), i, view2);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return view2;
    }

    /**
     * Shows the action menu for one row. The view is expected to be the tapped action icon, whose
     * parent must be a RelativeLayout because it is cast to one and used as the anchor.
     */
    public final void showPopup(View view) {
        // Clearing first keeps positions aligned with popupEntries when the popup opens again.
        this.popupItems.clear();
        for (int i = 0; i < this.popupEntries.size(); i++) {
            String str = this.popupEntries.get(i).title;
            int iconRes = this.popupEntries.get(i).iconRes;
            View.OnClickListener onClickListener = this.popupEntries.get(i).listener;
            HashMap hashMap = new HashMap();
            hashMap.put("title", str);
            hashMap.put("icon", Integer.valueOf(iconRes));
            hashMap.put("view", view);
            hashMap.put("listener", onClickListener);
            this.popupItems.add(hashMap);
        }
        RelativeLayout relativeLayout = (RelativeLayout) view.getParent();
        final ListPopupWindow listPopupWindow = new ListPopupWindow(this.context);
        listPopupWindow.setAnchorView(relativeLayout);
        listPopupWindow.setListSelector(ResourcesCompat.getDrawable(this.context.getResources(), mob.banking.android.R.drawable.list_popup_window, null));
        // The popup renders popupEntries directly, while clicks are resolved through popupItems;
        // both hold the same entries in the same order.
        listPopupWindow.setAdapter(new PopupMenuAdapter(this.popupEntries, this.context));
        listPopupWindow.setModal(true);
        listPopupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(this.context.getResources(), mob.banking.android.R.drawable.list_popup_window, null));
        // Unit 1 is density-independent pixels, so the width is 124 dp; on a screen of density 2.0
        // that becomes 248 pixels.
        listPopupWindow.setWidth((int) TypedValue.applyDimension(1, 124.0f, this.context.getResources().getDisplayMetrics()));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Position i picks the map built for entry i, which holds the anchor view and that
                // entry's listener.
                HashMap hashMap = MoreInfoAdapter.this.popupItems.get(i);
                View view2 = (View) hashMap.get("view");
                View.OnClickListener onClickListener = (View.OnClickListener) hashMap.get("listener");
                // The popup closes before the listener runs, and the listener receives the action
                // icon rather than the popup row.
                listPopupWindow.dismiss();
                onClickListener.onClick(view2);
            }
        });
        listPopupWindow.show();
    }

    /**
     * Caches a row's child views, any of which may be null when the layout lacks it; created only
     * while inflating a new row.
     */
    protected final class ViewHolder implements View.OnClickListener {
        TextView dotLineView;
        ImageView iconView;
        TextView titleView;
        TextView subtitleView;
        TextView text3View;
        ImageView actionIcon;
        View customView;
        private MoreInfoAdapter owner;

        protected ViewHolder() {
            this.owner = MoreInfoAdapter.this;
        }

        @Override
        public final void onClick(View view) {
        }
    }
}
