package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import mob.banking.android.R;

public final class PercentageAdapter extends BaseAdapter {
    private Context context;
    private int rowLayout;
    public ArrayList<Record> records = new ArrayList<>();
    /**
     * Pads to at least two integer digits and exactly two fraction digits: 5.5 becomes "05.50" and
     * 123.456 becomes "123.46".
     */
    private DecimalFormat percentFormat = new DecimalFormat("#00.00");
    /**
     * -1 means nothing is selected, and selectedText then returns an empty string.
     */
    public int selectedPosition = -1;
    public boolean showPercent = false;

    public PercentageAdapter(ArrayList<Record> arrayList, Context context) {
        this.context = context;
        this.records = arrayList;
        this.rowLayout = R.layout.view_pie_legand;
    }

    /**
     * Uses selectedPosition as a list index, while getView compares it with each record's id. The
     * two agree only when ids equal positions.
     */
    public final String selectedText() {
        int i = this.selectedPosition;
        // Percents above 0.1 are shown formatted. 0.1 itself and anything below get a fixed label
        // instead of the number.
        return i >= 0 ? this.records.get(i).percent > 0.1d ? this.records.get(this.selectedPosition).name + "   % " + this.percentFormat.format(this.records.get(this.selectedPosition).percent) : this.records.get(this.selectedPosition).name + "   " + "\u06a9\u0645\u062a\u0631 \u0627\u0632 0.1%" : "";
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.records.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        ArrayList<Record> arrayList = this.records;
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
        Record record = this.records.get(i);
        if (view == null) {
            view = (RelativeLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.rowLayout, (ViewGroup) null);
            rowHolder = new RowHolder();
            rowHolder.nameView = (TextView) view.findViewById(android.R.id.text1);
            ViewHelper.prepareView(rowHolder.nameView);
            rowHolder.selectionView = view.findViewById(android.R.id.icon2);
            rowHolder.valueView = (TextView) view.findViewById(android.R.id.text2);
            ViewHelper.prepareView(rowHolder.valueView);
            view.setTag(rowHolder);
        } else {
            rowHolder = (RowHolder) view.getTag();
        }
        if (record != null) {
            rowHolder.valueView.setBackgroundColor(record.color);
            // Cleared before the check because rows are recycled and may still carry another
            // record's highlight.
            rowHolder.selectionView.setBackgroundColor(0);
            if (this.selectedPosition == record.id) {
                rowHolder.selectionView.setBackgroundColor(record.color);
            }
            if (this.showPercent) {
                if (record.percent > 0.1d) {
                    rowHolder.nameView.setText(record.name + "  %" + this.percentFormat.format(record.percent));
                } else {
                    rowHolder.nameView.setText(record.name + "  " + "\u06a9\u0645\u062a\u0631 \u0627\u0632 0.1%");
                }
            } else {
                rowHolder.nameView.setText(record.name);
            }
        }
        return view;
    }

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
