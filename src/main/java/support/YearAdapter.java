/*
 * RecyclerView adapter that lists years for a MaterialCalendar year picker. The item count and the
 * base year come from the calendar's constraints, and each cell shows base year + position.
 * Binding sets an accessibility description that differs for the current year and picks a style in
 * which the selected year beats the current year, which beats the default. Each cell gets a
 * YearClickListener that carries its year.
 */
package support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

final class YearAdapter extends RecyclerView.Adapter {
    final MaterialCalendar<?> materialCalendar;

    public static final class YearViewHolder extends RecyclerView.ViewHolder {
        final TextView yearText;

        YearViewHolder(TextView textView) {
            super(textView);
            this.yearText = textView;
        }
    }

    YearAdapter(MaterialCalendar<?> materialCalendar) {
        this.materialCalendar = materialCalendar;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The item count is read straight from the calendar's constraints, so it changes only if
        // that object does.
        return this.materialCalendar.read.write;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new YearViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(com.google.android.material.R.layout.mtrl_calendar_year, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder;
        // Years are contiguous from the base: a base of 100 and position 5 give 105.
        int year = this.materialCalendar.read.read.onConnectionSuspended + i;
        yearViewHolder.yearText.setText(String.format(Locale.getDefault(), "", Integer.valueOf(year)));
        TextView textView = yearViewHolder.yearText;
        Context context = textView.getContext();
        // Calendar field 1 is Calendar.YEAR, so only the current year gets the
        // navigate-to-current-year description.
        textView.setContentDescription(CalendarDates.today().get(1) == year ? String.format(context.getString(com.google.android.material.R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year)) : String.format(context.getString(com.google.android.material.R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(year)));
        YearStyles yearStyles = this.materialCalendar.RemoteActionCompatParcelizer;
        Calendar calendar = CalendarDates.today();
        YearCellStyle yearCellStyle = calendar.get(1) == year ? yearStyles.currentYearStyle : yearStyles.yearStyle;
        // A selected year overrides the current-year and default styles
        Iterator<Long> it = this.materialCalendar.onConnected.onTransact().iterator();
        while (it.hasNext()) {
            // Reuses the today instance, which is safe because its year has already been read.
            // Each selected timestamp overwrites it, and a match on any of them selects the
            // selected style.
            calendar.setTimeInMillis(it.next().longValue());
            if (calendar.get(1) == year) {
                yearCellStyle = yearStyles.selectedYearStyle;
            }
        }
        yearCellStyle.applyTo(yearViewHolder.yearText, null, null);
        // A fresh listener is created on every bind, so a recycled cell always carries the year it
        // now shows.
        yearViewHolder.yearText.setOnClickListener(new YearClickListener(this, year));
    }
}
