/*
 * Feeds an endless, wrapping number list for a calendar picker: getCount reports
 * Integer.MAX_VALUE, and each position maps back to a real row through position % count. getView
 * numbers each row and highlights the row at selectedPosition. For DAY or MONTH mode, the
 * highlighted row also gets a label built from the hosting CalendarFragment's fields. When animate
 * is set and the selection and load flags allow it, rows near anchorRow fade in, staggered by
 * their distance from that row. Rows are hidden until animate is true, except the selected one.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.IllegalFormatConversionException;
import java.util.IllegalFormatException;
import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

public final class CalendarAdapter extends BaseAdapter
{
    private Context context;
    private ListView listView;
    private TextView rowNumberView;
    private TextView valueView;
    private DialogFragment fragment;
    String[] items;
    private CalendarMode periodType;
    int startNumber;
    /**
     * Adapter position of the highlighted row. It is compared with the raw position, not with
     * position % count.
     */
    int selectedPosition = 0;
    /**
     * Static, so it is shared by every adapter. The constructor resets it to 0, and 0 turns the
     * fade-in off. Once set, it counts rows from the first visible list position.
     */
    public static int anchorRow;
    boolean animate = false;
    private boolean enabled = true;
    /**
     * Length of the wrapped cycle: items.length, or the constructor's start argument when items is
     * null. A value of 0 makes every position % count throw ArithmeticException.
     */
    int count = 0;
    /**
     * Kept between getView calls, so a row more than nine places from the anchor reuses the offset
     * left by the previous animated row.
     */
    long animationOffset = 0;
    AtomicBoolean loaded = new AtomicBoolean(false);
    CalendarSelection selection;
    private static LayoutInflater inflater;
    private int selectedNumber;
    int backgroundRes;
    int highlightBackground;
    int highlightColor;
    int defaultColor;

    public CalendarAdapter(Context context, String[] items, int start,
                           ListView listView, CalendarMode periodType, DialogFragment fragment) {
        this.context = context;
        this.items = items;
        this.listView = listView;
        this.periodType = periodType;
        this.fragment = fragment;
        // Reset here, so a new adapter shows no fade-in until anchorRow is set again.
        anchorRow = 0;
        if (items != null) {
            count = items.length;
        } else {
            count = start;
        }
        // The static inflater is overwritten by each new adapter, using that adapter's context.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object getItem(int position) {
        return items[position % count];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View theView = convertView;
        try {
            if (theView == null) {
                theView = inflater.inflate(R.layout.view_calendar_row, parent, false);
            } else {
                if (theView.getVisibility() == View.INVISIBLE) {
                    theView.setVisibility(View.VISIBLE);
                }
                theView.setBackgroundResource(backgroundRes);
            }

            // With animation off, every row starts invisible; only the selected row is made
            // visible again further down.
            if (!animate) {
                theView.setVisibility(View.INVISIBLE);
            }

            rowNumberView = theView.findViewById(R.id.row_number);
            valueView = theView.findViewById(R.id.textViewRowValue);

            UiUtils.resetView(rowNumberView);
            UiUtils.resetView(valueView);

            // the list is endless, so rows repeat every count positions
            int index = position % count;
            if (items != null) {
                try {
                    // With an items array, rows are numbered from 1, so index 0 shows "1". Without
                    // one, rows show startNumber + index.
                    rowNumberView.setText(new StringBuilder().append(index + 1).toString());
                }catch (IllegalFormatConversionException e){
                    rowNumberView.setText(String.valueOf(index + 1));
                }
                catch (IllegalFormatException e){
                    rowNumberView.setText(String.valueOf(index + 1));
                }

            } else {
                rowNumberView.setText(String.valueOf(startNumber
                        + index));
            }
           if (position == selectedPosition) {
               // The selected number is read back from the text just written, so it matches what
               // the row displays.
               selectedNumber = Integer.valueOf(rowNumberView.getText().toString());
               theView.setVisibility(View.VISIBLE);
               theView.setBackgroundResource(highlightBackground);
               ((TextView) theView.findViewById(R.id.row_number)).setTextColor(ContextCompat.getColor(context, highlightColor));
               try {
                   // Only DAY and MONTH modes show a value label. Other modes leave valueView in
                   // the state set by UiUtils.resetView.
                   if (periodType == CalendarMode.DAY || periodType == CalendarMode.MONTH) {
                       valueView.setVisibility(View.VISIBLE);
                       // The month or year number comes from the fragment's selection. For DAY
                       // mode it is formatted together with that fragment's startDate and endDate
                       // values.
                       int monthOrYearNumber = ((CalendarFragment) fragment).selection.value;
                       if (periodType == CalendarMode.MONTH) {
                           valueView.setText(DateFormatter.formatMonth(monthOrYearNumber));
                       } else if (periodType == CalendarMode.DAY) {
                           valueView.setText((DateFormatter.formatDay(((CalendarFragment) fragment).startDate.value, monthOrYearNumber, ((CalendarFragment) fragment).endDate.value)));
                       }
                   }
               } catch (Exception x) {
                   // A failure while building the label is only logged. The row is still returned,
                   // highlighted, just without a usable label.
                   x.getMessage();
                   NoOpLogger.logError();
               }

            } else {
                valueView.setVisibility(View.GONE);
                ((TextView) theView.findViewById(R.id.row_number)).setTextColor(ContextCompat.getColor(context, defaultColor));
            }

            if (animate) {
                // No animation unless a selection exists, its state is 0, and loaded has been set.
                if (selection == null || selection.state != 0 || !loaded.get())
                    return theView;

                // The anchor row itself never animates. Example: anchorRow 3 and first visible
                // position 10 give anchor position 13.
                if (anchorRow == 0 || position == anchorRow + listView.getFirstVisiblePosition()) {
                    return theView;
                }

                // rows above the anchor fade in from one side, rows below from the other, staggered by distance
                Animation a = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in);
                // Checks up to nine rows on each side of the anchor. Example: position 11 with
                // anchor 13 gives i = 2, so it uses cal_fade_in with a 40 ms offset; position 15
                // uses cal_fade_in_lower with the same 40 ms offset.
                for (int i = 1; i < 10; i++) {
                    if (position == anchorRow + listView.getFirstVisiblePosition() - i) {
                        animationOffset = i * 20;
                        a = AnimationUtils.loadAnimation(context,
                                R.anim.cal_fade_in);
                        break;
                    } else if (position == anchorRow + listView.getFirstVisiblePosition() + i) {
                        animationOffset = i * 20;
                        a = AnimationUtils.loadAnimation(context,
                                R.anim.cal_fade_in_lower);
                        break;
                    }
                }


                if (position != anchorRow + listView.getFirstVisiblePosition()) {
                    a.setDuration(100);
                    a.setStartOffset(animationOffset);
                    theView.startAnimation(a);
                }

            }
            return theView;
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
            return theView;
        }
    }


}
