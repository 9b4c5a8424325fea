package support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

/**
 * For its caller (support.TimePickerFragment's hour, minute and second wheels):
 * the rows of one wheel, each value's label in R.id.row_number (layout view_calendar_row); the row at
 * selectedIndex shows in the selected colours. The fragment keeps the wheel's scroll bookkeeping here
 * (dirty, lastUpdate, its scroll state and flag) and the row of the selection from the top, which the
 * three wheels share.
 */
public class WheelAdapter extends BaseAdapter {
    public static int sharedTopRow;

    public boolean dirty;
    public long lastUpdate;
    public int selectedIndex;
    public o.ScrollState scrollState;
    public AtomicBoolean scrolling;

    private final Context context;
    private final String[] values;
    private final int count;
    private final ListView list;
    private int textColor;
    private int selectedTextColor;
    private int selectedColor;
    private int backgroundRes;

    public WheelAdapter(Context context, String[] values, int count, ListView list) {
        this.context = context;
        this.values = values;
        this.count = count;
        this.list = list;
    }

    /** The colours (resource ids) of the rows' text, of the selected row's text and background, and the rows' background. */
    public void setAtributes(int textColor, int selectedTextColor, int selectedColor, int backgroundRes) {
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.selectedColor = selectedColor;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getItem(int position) {
        return values[position % values.length];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.view_calendar_row, parent, false);
        TextView label = row.findViewById(R.id.row_number);
        label.setText(getItem(position));
        boolean selected = position == selectedIndex;
        if (textColor != 0 && selectedTextColor != 0) {
            label.setTextColor(ContextCompat.getColor(context, selected ? selectedTextColor : textColor));
        }
        if (selected && selectedColor != 0) {
            row.setBackgroundColor(ContextCompat.getColor(context, selectedColor));
        } else if (backgroundRes != 0) {
            row.setBackgroundResource(backgroundRes);
        }
        return row;
    }
}
