/*
 * Shows a list of MenuAction entries as rows with a label and an optional icon. getView inflates
 * layoutResId only when it has no row view to reuse. It applies the app font once at inflation and
 * keeps the text and icon views in a ViewHolder stored as the row's tag. Every bind then sets the
 * label and the icon. layoutResId is public and is read on each inflation, so it must be set
 * before rows are first drawn, because rows already built keep their layout.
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

public final class ActionListAdapter extends BaseAdapter {
    /**
     * Kept by reference, so changes the caller makes to this list appear after
     * notifyDataSetChanged.
     */
    private ArrayList<MenuAction> actions;
    private Context context;
    /** The row layout (ShaparakCardListActivity's options popup uses view_action3). */
    public int layoutResId = mob.banking.android.R.layout.view_action2;

    public ActionListAdapter(ArrayList<MenuAction> arrayList, Context context2) {
        this.context = context2;
        this.actions = arrayList;
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final int getCount() {
        return this.actions.size();
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final Object getItem(int i) {
        ArrayList<MenuAction> arrayList = this.actions;
        if (arrayList != null) {
            return arrayList.get(i);
        }
        return null;
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        MenuAction menuAction = this.actions.get(i);
        if (view == null) {
            view = (LinearLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutResId, (ViewGroup) null);
            viewHolder = new ViewHolder();
            // Any layout used for layoutResId must contain the android.R.id.text1 and
            // android.R.id.icon1 views, because every later bind uses both.
            viewHolder.text = (TextView) view.findViewById(android.R.id.text1);
            viewHolder.icon = (ImageView) view.findViewById(android.R.id.icon1);
            // The font is set only at inflation; recycled rows keep the font they were given then.
            mobile.banking.util.AppUtil.applyFont(viewHolder.text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // An iconRes of 0 or less means no icon. The text takes the space; showing the icon
        // restores a recycled row.
        if (menuAction.iconRes > 0) {
            viewHolder.icon.setImageResource(menuAction.iconRes);
            viewHolder.icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.GONE);
        }
        // The label is set on every bind, so a recycled row never shows the previous action's
        // text.
        viewHolder.text.setText(menuAction.label);
        return view;
    }

    protected final class ViewHolder {
        ImageView icon;
        private ActionListAdapter outer;
        TextView text;

        protected ViewHolder() {
            this.outer = ActionListAdapter.this;
        }
    }
}
