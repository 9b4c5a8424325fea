package o;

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
 * Written from its callers (NumberPickerDialogFragment, PickerScrollListener, PickerTouchListener,
 * PostLayoutRunnable, ScrollToTopRowRunnable, ScrollToBottomRowRunnable): the rows of the number
 * picker's list, one label a row (R.layout.view_calendar_row, text in R.id.row_number). The row at
 * selectedPosition is drawn with the selected colours; the others with the row colours.
 */
public final class NumberAdapter extends BaseAdapter {
    /** The child index of the highlighted row among the visible rows, shared by every picker. */
    public static int highlightIndex;

    private final Context context;
    private final String[] numbers;
    private final ListView listView;

    public int selectedPosition;
    /** Set when the rows must be drawn again; cleared once they are. */
    public boolean needsRefresh;
    /** When the rows were last drawn (0: not since the last refresh request). */
    public long pendingTime;
    public int textColor;
    public int selectedTextColor;
    public int selectedBackground;
    public int rowBackground;
    public ScrollState scrollState;
    public AtomicBoolean scrollDone;

    public NumberAdapter(Context context, String[] numbers, ListView listView) {
        this.context = context;
        this.numbers = numbers;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return numbers.length;
    }

    @Override
    public Object getItem(int position) {
        return numbers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.view_calendar_row, parent != null ? parent : listView, false);
        }
        TextView label = row.findViewById(R.id.row_number);
        label.setText(numbers[position]);
        boolean selected = position == selectedPosition;
        if (selected) {
            if (selectedBackground != 0) {
                row.setBackgroundResource(selectedBackground);
            }
            if (selectedTextColor != 0) {
                label.setTextColor(ContextCompat.getColor(context, selectedTextColor));
            }
        } else {
            if (rowBackground != 0) {
                row.setBackgroundResource(rowBackground);
            }
            if (textColor != 0) {
                label.setTextColor(ContextCompat.getColor(context, textColor));
            }
        }
        if (needsRefresh && position == getCount() - 1) {
            needsRefresh = false;
            pendingTime = System.currentTimeMillis();
        }
        return row;
    }
}
