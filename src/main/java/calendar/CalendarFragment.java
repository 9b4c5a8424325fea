package calendar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.GregorianCalendar;

import o.PersianDate;

/**
 * For its callers (DatePickerActivity, NumberPickerActivity, o.CalendarAdapter):
 * a picker of a Persian (Jalali) date, or of a number when the arguments carry "number".
 *
 * Date mode reads the arguments "year", "month", "day" (the date first shown), "title", and the flags
 * "support_year_to_1483" / "support_year_to_1410" (the last year offered), "birth_date_picker"
 * (no year after the current one). Years start at 1300; with no flag the last year is the year after
 * the current one. The day offered follows the month: 31 in months 1 to 6, 30 in months 7 to 11, and
 * in month 12 30 in a leap year, else 29 (from o.PersianDate's calendar). A shown date out of range
 * is moved to the nearest date in range. Confirming calls dateSelectedListener.onDateSelected.
 *
 * Number mode reads "number" (first shown) and the flags "numberfrom", "numberto", "numberon"
 * (the title, as o.NumberPickerDialogFragment shows it); numbers run from 1 to 30, and confirming
 * calls listener.onNumberSelected.
 *
 * selection holds the month shown, startDate the year and endDate the day (o.CalendarAdapter labels
 * its month and day rows from them).
 */
public class CalendarFragment extends DialogFragment {

    /** An int the picker shows; o.CalendarAdapter reads value. */
    public static final class Field {
        public int value;
    }

    public static final int FIRST_YEAR = 1300;
    /** Numbers run from 1 to 30, as in o.NumberPickerDialogFragment. */
    public static final int LAST_NUMBER = 30;

    public OnDateSelectedListener dateSelectedListener;
    public CalendarListener listener;
    public final Field selection = new Field();
    public final Field startDate = new Field();
    public final Field endDate = new Field();

    private boolean numberMode;
    private int number;
    private int lastYear;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker numberPicker;

    /** Days in the Persian month: 31 in 1..6, 30 in 7..11, and in 12 the days until the next year's first day (30 or 29). */
    public static int daysInMonth(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        // o.PersianDate gives the Gregorian day each Persian year begins on; the year's length less
        // the 336 days of months 1 to 11 is Esfand's.
        GregorianCalendar yearFirst = new PersianDate(year, 1, 1).toGregorianCalendar();
        GregorianCalendar nextYearFirst = new PersianDate(year + 1, 1, 1).toGregorianCalendar();
        long yearDays = Math.round((nextYearFirst.getTimeInMillis() - yearFirst.getTimeInMillis()) / 86400000.0);
        return (int) yearDays - 336;
    }

    /** The last year offered by the arguments' flags. */
    static int lastYear(Bundle args, int currentYear) {
        if (args.getBoolean("support_year_to_1483")) {
            return 1483;
        }
        if (args.getBoolean("support_year_to_1410")) {
            return 1410;
        }
        if (args.getBoolean("birth_date_picker")) {
            return currentYear;
        }
        return currentYear + 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        if (args.containsKey("title")) {
            TextView title = new TextView(requireContext());
            title.setText(args.getString("title"));
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        LinearLayout pickers = new LinearLayout(requireContext());
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        root.addView(pickers);

        numberMode = args.containsKey("number");
        if (numberMode) {
            number = args.getInt("number");
            numberPicker = new NumberPicker(requireContext());
            numberPicker.setMinValue(1);
            numberPicker.setMaxValue(LAST_NUMBER);
            numberPicker.setValue(Math.max(1, Math.min(LAST_NUMBER, number)));
            // as o.NumberPickerDialogFragment titles it: numberon beats numberto, which beats numberfrom
            int titleRes = args.getBoolean("numberon") ? mob.banking.android.R.string.number_on
                    : args.getBoolean("numberto") ? mob.banking.android.R.string.number_to
                    : args.getBoolean("numberfrom") ? mob.banking.android.R.string.number_from : 0;
            if (titleRes != 0 && !args.containsKey("title")) {
                TextView title = new TextView(requireContext());
                title.setText(titleRes);
                title.setGravity(Gravity.CENTER);
                root.addView(title, 0);
            }
            numberPicker.setOnValueChangedListener((picker, oldValue, newValue) -> number = newValue);
            number = numberPicker.getValue();
            pickers.addView(numberPicker);
        } else {
            lastYear = lastYear(args, new PersianDate().year);
            yearPicker = new NumberPicker(requireContext());
            monthPicker = new NumberPicker(requireContext());
            dayPicker = new NumberPicker(requireContext());
            yearPicker.setMinValue(FIRST_YEAR);
            yearPicker.setMaxValue(lastYear);
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            dayPicker.setMinValue(1);
            // year, month, day in the order the date is written (yyyy/MM/dd)
            pickers.addView(yearPicker);
            pickers.addView(monthPicker);
            pickers.addView(dayPicker);
            select(args.getInt("year"), args.getInt("month"), args.getInt("day"));
            NumberPicker.OnValueChangeListener changed =
                    (picker, oldValue, newValue) -> select(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
            yearPicker.setOnValueChangedListener(changed);
            monthPicker.setOnValueChangedListener(changed);
            dayPicker.setOnValueChangedListener(changed);
        }

        Button confirm = new Button(requireContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm);
        return root;
    }

    /** Shows the date, moved into range: the year into FIRST_YEAR..last year, the month into 1..12, the day into the month's days. */
    public void select(int year, int month, int day) {
        int y = Math.max(FIRST_YEAR, Math.min(lastYear, year));
        int m = Math.max(1, Math.min(12, month));
        int days = daysInMonth(y, m);
        int d = Math.max(1, Math.min(days, day));
        startDate.value = y;
        selection.value = m;
        endDate.value = d;
        if (yearPicker != null) {
            yearPicker.setValue(y);
            monthPicker.setValue(m);
            dayPicker.setMaxValue(days);
            dayPicker.setValue(d);
        }
    }

    /** Hands the shown date (or number) to the listener. */
    public void confirm() {
        if (numberMode) {
            if (listener != null) {
                listener.onNumberSelected(number);
            }
        } else if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(endDate.value, selection.value, startDate.value);
        }
    }

    /** Puts under key the arguments that show the picker again as it is now (its flags and title kept). */
    public void saveState(Bundle outState, String key) {
        Bundle state = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
        if (numberMode) {
            state.putInt("number", number);
        } else if (startDate.value != 0) {
            state.putInt("year", startDate.value);
            state.putInt("month", selection.value);
            state.putInt("day", endDate.value);
        }
        outState.putBundle(key, state);
    }
}
