/*
 * Adapts a list of fingerprint setting items into list rows, each with a title and a check icon.
 * getView reuses recycled rows through a ViewHolder kept in the view tag, then sets the icon and
 * text colour from the item's checked flag. Finally it passes the row count and position to the
 * shared background helper.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.R;
import model.FingerprintSettingItem;

public final class ItemAdapter extends BaseAdapter {
    private Context context;
    public ArrayList<FingerprintSettingItem> items;
    private int layoutResId;

    public ItemAdapter(ArrayList<FingerprintSettingItem> arrayList, Context context) {
        new ArrayList();
        this.context = context;
        // The caller's list is kept by reference; getCount and getView read it directly.
        this.items = arrayList;
        this.layoutResId = R.layout.view_finger_setting_item;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    /**
     * Caches a row's title and icon views so recycled rows skip the lookups and the font setup.
     */
    protected final class ViewHolder {
        private ItemAdapter adapter = ItemAdapter.this;
        ImageView icon;
        TextView title;

        protected ViewHolder() {
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        FingerprintSettingItem item = this.items.get(i);
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated with no parent; the layout's root must be a RelativeLayout or the cast
            // fails.
            RelativeLayout relativeLayout = (RelativeLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutResId, null);
            viewHolder = new ViewHolder();
            // The row layout must define the platform ids text1 and icon1.
            viewHolder.title = (TextView) relativeLayout.findViewById(android.R.id.text1);
            viewHolder.icon = (ImageView) relativeLayout.findViewById(android.R.id.icon1);
            UiUtils.applyFont(viewHolder.title);
            relativeLayout.setTag(viewHolder);
            view = relativeLayout;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A null item leaves whatever text and icon the recycled row already showed.
        if (item != null) {
            viewHolder.title.setText(item.title);
            viewHolder.icon.setImageResource(item.checked ? R.drawable.finger_colorful_checked : R.drawable.finger_colorful_unchecked);
            if (item.checked) {
                viewHolder.title.setTextColor(ContextCompat.getColor(this.context, R.color.FingerChecked));
            } else {
                viewHolder.title.setTextColor(ContextCompat.getColor(this.context, R.color.firstTextColor));
            }
        }
        // Runs for every row, including rows with a null item, after the content has been set.
        UiUtils.setRowBackground(this.items.size(), i, view);
        return view;
    }

    @Override
    public final Object getItem(int i) {
        // Returns null only when the list itself is null; an index out of range still throws from
        // ArrayList.get.
        return this.items != null ? this.items.get(i) : null;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }
}
