/*
 * Holds one installment reminder as a row number and a slash-separated year/month/day date, and
 * turns that date into epoch milliseconds at 08:00:00. The date is read as a Persian calendar date
 * and converted to a Calendar through PersianCalendar.
 */
package o;

import java.io.Serializable;
import java.util.Calendar;

public class InstallmentReminderDetail implements Serializable {

    public Integer id;


    public String rowNum;
    public String dateOfInstallment;

    public InstallmentReminderDetail (String rowNum, String dateOfInstallment) {

        this.rowNum = rowNum;
        this.dateOfInstallment = dateOfInstallment;
    }
    public long toTimeMillis()
    {
        // The date must hold three numeric parts; fewer parts throw an index exception,
        // non-numeric parts a NumberFormatException, and a null date, as the no-argument
        // constructor leaves it, throws a NullPointerException.
        String[] splittedDate = dateOfInstallment.split("/");
        // time of day used for the reminder
        String[] splittedDefaultTime = "08:00:00".split(":");

        Calendar selectedDateCalendar =
                PersianCalendar.toCalendar(new PersianCalendar(
                        Integer.valueOf(splittedDate[0]), Integer.valueOf(splittedDate[1]),
                        Integer.valueOf(splittedDate[2])));

        int year = selectedDateCalendar.get(Calendar.YEAR);
        int month = selectedDateCalendar.get(Calendar.MONTH) + 1;
        int day = selectedDateCalendar.get(Calendar.DAY_OF_MONTH);

        NoOpLogger.currentCalendar();
        // Hour, minute and second are overwritten with the fixed reminder time, read from the
        // Calendar's own time zone when converted to milliseconds.
        selectedDateCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(splittedDefaultTime[0]));
        selectedDateCalendar.set(Calendar.MINUTE, Integer.valueOf(splittedDefaultTime[1]));
        selectedDateCalendar.set(Calendar.SECOND, Integer.valueOf(splittedDefaultTime[2]));

        return selectedDateCalendar.getTimeInMillis();
    }


    @Override
    public String toString() {
        return "InstallmentReminderDetail [rowNum=" + rowNum +
                ", dateOfInstallment=" + dateOfInstallment +
                "]";
    }

    public InstallmentReminderDetail() {}

}
