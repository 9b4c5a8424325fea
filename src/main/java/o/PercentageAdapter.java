/*
 * Supplies legend rows for a ListView-style widget. Each row shows a label, a color swatch and,
 * for the selected entry, a colored marker. getView inflates a row once and caches a RowHolder in
 * the view tag, then paints the row from its record. shareMode switches the label to include a
 * formatted percentage, and getSelectedTitle builds the same kind of label for the selected entry.
 * selectedIndex and shareMode are public and read on every getView, so callers set them and then
 * refresh the list.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.util.AppUtil;
import support.LegendItem;

public final class PercentageAdapter extends BaseAdapter {
    private Context context;
    private int rowLayout;
    public ArrayList<LegendItem> items = new ArrayList<>();
    /**
     * The pattern pads to at least two integer digits and two decimals. For example, 5.5 becomes
     * "05.50" and 123.456 becomes "123.46".
     */
    private DecimalFormat percentFormat = new DecimalFormat("#00.00");
    /**
     * -1 means nothing is selected. getSelectedTitle then returns the empty string, and no row
     * draws its marker unless a record has id -1.
     */
    public int selectedIndex = -1;
    public boolean shareMode = false;

    public PercentageAdapter(ArrayList<LegendItem> arrayList, Context context) {
        this.context = context;
        this.items = arrayList;
        // The row layout is fixed here; no constructor sets another.
        this.rowLayout = R.layout.view_pie_legand;
    }

    /**
     * Uses selectedIndex as a list index, while getView compares it with each record's id. The
     * two agree only when ids equal positions.
     */
    public final String getSelectedTitle() {
        int i = this.selectedIndex;
        // A percentage above 0.1 shows the formatted value, while 0.1 or less shows a fixed text
        // instead. For example, 12.3 gives the label followed by "   % 12.30", and exactly 0.1
        // gives the fixed text.
        return i >= 0 ? this.items.get(i).percent > 0.1d ? this.items.get(this.selectedIndex).label + "   % " + this.percentFormat.format(this.items.get(this.selectedIndex).percent) : this.items.get(this.selectedIndex).label + "   " + "\u06a9\u0645\u062a\u0631 \u0627\u0632 0.1%" : "";
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        ArrayList<LegendItem> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.get(i);
        }
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        RowHolder rowHolder;
        LegendItem record = this.items.get(i);
        if (view == null) {
            // Inflated with no parent, so the layout's root layout params are not applied.
            view = (RelativeLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.rowLayout, (ViewGroup) null);
            rowHolder = new RowHolder();
            rowHolder.nameView = (TextView) view.findViewById(android.R.id.text1);
            // Fonts are applied once, when the row is created, not on every rebind.
            AppUtil.applyFont(rowHolder.nameView);
            rowHolder.selectionView = view.findViewById(android.R.id.icon2);
            rowHolder.valueView = (TextView) view.findViewById(android.R.id.text2);
            AppUtil.applyFont(rowHolder.valueView);
            // The holder is kept in the tag so recycled rows skip the findViewById lookups.
            view.setTag(rowHolder);
        } else {
            rowHolder = (RowHolder) view.getTag();
        }
        if (record != null) {
            rowHolder.valueView.setBackgroundColor(record.color);
            // Reset to transparent first so a recycled row does not keep the marker of a
            // previously selected row.
            rowHolder.selectionView.setBackgroundColor(Color.TRANSPARENT);
            // The marker shows only when selectedIndex equals the record's id.
            if (this.selectedIndex == record.id) {
                rowHolder.selectionView.setBackgroundColor(record.color);
            }
            if (this.shareMode) {
                if (record.percent > 0.1d) {
                    rowHolder.nameView.setText(record.label + "  %" + this.percentFormat.format(record.percent));
                } else {
                    rowHolder.nameView.setText(record.label + "  " + "\u06a9\u0645\u062a\u0631 \u0627\u0632 0.1%");
                }
            } else {
                rowHolder.nameView.setText(record.label);
            }
        }
        return view;
    }

    /**
     * Cache of one row's views, kept in the row's tag.
     */
    protected final class RowHolder implements View.OnClickListener {
        TextView nameView;
        View selectionView;
        TextView valueView;
        private PercentageAdapter owner = PercentageAdapter.this;

        protected RowHolder() {
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
        }
    }
}
