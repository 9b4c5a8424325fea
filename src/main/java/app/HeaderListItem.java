/*
 * Shows a header title as a list row. Its view type is the HEADER_ITEM ordinal. getView inflates
 * view_header when no view is given, or reuses a recycled one, and keeps the title TextView in a
 * ViewHolder stored as the view's tag.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class HeaderListItem implements ListItem {
    private final String title;
    private Context context;

    public HeaderListItem(String title, Context context) {
        this.title = title;
        this.context = context;
    }

    @Override
    public final int getViewType() {
        // Uses the enum ordinal, so reordering the ItemType constants changes this value.
        return ItemListAdapter.ItemType.HEADER_ITEM.ordinal();
    }

    @Override
    public final View getView(View view) {
        ViewHolder viewHolder;
        // A null view means nothing can be recycled: the layout is inflated, its
        // android.R.id.text1 TextView is found, and a holder is tagged onto it. A non-null view is
        // expected to carry a ViewHolder tag from this same layout.
        if (view == null) {
            view = (RelativeLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(mob.banking.android.R.layout.view_header, null);
            viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) view.findViewById(android.R.id.text1);
            mobile.banking.util.AppUtil.applyFont(viewHolder.titleView);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The font is applied on every bind, including to recycled views.
        mobile.banking.util.AppUtil.applyFont(viewHolder.titleView);
        viewHolder.titleView.setText(this.title);
        return view;
    }

    protected final class ViewHolder implements View.OnClickListener {
        TextView titleView;
        private HeaderListItem owner = HeaderListItem.this;

        /**
         * The click handler does nothing.
         */
        @Override
        public final void onClick(View view) {
        }
    }
}
