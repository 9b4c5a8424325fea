/*
 * Handles a click on a year cell. It builds a Month from the clicked year and a value held by the
 * calendar, then clamps it between the constraints' start and end months by comparing their
 * calendar values. Finally it tells the calendar to show that month and switches the calendar to
 * day selection.
 */
package support;

import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.Month;

final class YearClickListener implements View.OnClickListener {
    private YearAdapter yearAdapter;
    private int year;

    YearClickListener(YearAdapter yearAdapter, int i) {
        this.yearAdapter = yearAdapter;
        this.year = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Month month;
        Month target = Month.asInterface(this.year, this.yearAdapter.materialCalendar.asBinder.asBinder);
        CalendarConstraints constraints = this.yearAdapter.materialCalendar.read;
        Month start = constraints.read;
        // Clamp the chosen month into the allowed range
        if (target.RemoteActionCompatParcelizer.compareTo(start.RemoteActionCompatParcelizer) < 0) {
            month = constraints.read;
        } else {
            Month end = constraints.RemoteActionCompatParcelizer;
            // Only strict comparisons replace the target, so a month equal to the start or the end
            // passes through unchanged.
            month = target.RemoteActionCompatParcelizer.compareTo(end.RemoteActionCompatParcelizer) > 0 ? constraints.RemoteActionCompatParcelizer : target;
        }
        // The month is set first, then the calendar switches to day selection.
        this.yearAdapter.materialCalendar.read(month);
        this.yearAdapter.materialCalendar.asBinder(MaterialCalendar.asInterface.DAY);
    }
}
