/*
 * Builds a Calendar in an optional time zone, set to an optional fixed instant. A null zone means
 * the default zone, and a null time leaves the calendar at the current moment.
 */
package o;

import java.util.Calendar;
import java.util.TimeZone;

final class CalendarFactory {
    /**
     * Both values are null, so it yields the current time in the default zone.
     */
    static final CalendarFactory EMPTY = new CalendarFactory(null, null);
    private final Long timeInMillis;
    private final TimeZone timeZone;

    private CalendarFactory(Long l, TimeZone timeZone) {
        this.timeInMillis = l;
        this.timeZone = timeZone;
    }

    final Calendar createCalendar() {
        TimeZone timeZone = this.timeZone;
        Calendar instance = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long l = this.timeInMillis;
        long longValue;
        // Without a stored instant, the calendar keeps the time at which getInstance created it.
        if (l != null) {
            longValue = l.longValue();
            instance.setTimeInMillis(longValue);
        }
        return instance;
    }
}
