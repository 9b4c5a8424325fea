package calendar;

/**
 * For its caller (DatePickerActivity): told the date the user confirmed in
 * a CalendarFragment, as a Persian (Jalali) day, month (1 to 12) and year.
 */
public interface OnDateSelectedListener {
    void onDateSelected(int day, int month, int year);
}
