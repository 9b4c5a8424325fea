/*
 * Supplies the column headers of a calendar picker, with one localized weekday name per position
 * starting at a chosen first day. getView and getItem map a position to a Calendar.DAY_OF_WEEK
 * value with the same wrap-around. getView sets that day on one shared UTC Calendar before reading
 * its names, so the calendar's day is overwritten on every call.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

final class DayOfWeekAdapter extends BaseAdapter {
    /**
     * Calendar.NARROW_FORMAT, the shortest weekday label used for the visible header text.
     */
    private static final int DISPLAY_STYLE;
    private final Calendar calendar;
    private final int daysInWeek;
    private final int firstDayOfWeek;

    static {
        DISPLAY_STYLE = 4;
    }

    public DayOfWeekAdapter() {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.clear();
        calendar = instance;
        // Calendar.DAY_OF_WEEK's maximum, which is 7 for a Gregorian calendar; it is both the item
        // count and the wrap point.
        daysInWeek = calendar.getMaximum(7);
        // Uses the default locale's first day of the week, whereas the other constructor takes it
        // from the caller.
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    public DayOfWeekAdapter(int firstDayOfWeek) {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.clear();
        calendar = instance;
        daysInWeek = calendar.getMaximum(7);
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public final int getCount() {
        return daysInWeek;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled view when one is given and inflates the header layout only when it
        // is null.
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext())
                    .inflate(com.google.android.material.R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        // Wraps past the last day, e.g. firstDayOfWeek 2 and position 6 give 8, which exceeds 7
        // and becomes 1.
        calendar.set(7, i + firstDayOfWeek > daysInWeek ? i + firstDayOfWeek - daysInWeek : i + firstDayOfWeek);
        Locale requestedLocale = textView.getResources().getConfiguration().locale;
        textView.setText(calendar
                .getDisplayName(7, DISPLAY_STYLE, requestedLocale));
        // The accessibility description uses the long day name (style 2) in the default locale,
        // while the visible text uses the resource configuration's locale.
        textView.setContentDescription(String
                .format(viewGroup.getContext().getString(com.google.android.material.R.string.mtrl_picker_day_of_week_column_header),
                        calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }

    @Override
    public final Object getItem(int i) {
        // Positions at or beyond the day count return null instead of a wrapped day number.
        return i >= daysInWeek ? null : Integer.valueOf(i + firstDayOfWeek > daysInWeek ? i + firstDayOfWeek - daysInWeek : i + firstDayOfWeek);
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }
}
