/*
 * Converts between Gregorian calendar dates and a Persian year, month and day through an integer
 * day number. Building from a GregorianCalendar, or from today's date, runs julianDayNumber and
 * then setFromJulianDay. setFromJulianDay estimates the Persian year from the Gregorian year,
 * finds that year's first day with toGregorianCalendar, and splits the remaining day offset into
 * months. setFromJulianDay and toGregorianCalendar both walk the same table of break years to find
 * the interval a year lies in. The three fields are public and mutable, and equals and hashCode
 * compare them by value.
 */
package o;

import java.util.GregorianCalendar;

public final class PersianDate {
    public int day;
    public int month;
    public int year;

    public PersianDate() {
        // Uses the current date and time in the default time zone.
        setFromJulianDay(julianDayNumber(new GregorianCalendar()));
    }

    @Override
    public final String toString() {
        // Zero-pads each part. For example, year 1402, month 1, day 5 gives "1402-01-05".
        return String.format("%04d-%02d-%02d", new Object[]{Integer.valueOf(this.year), Integer.valueOf(this.month), Integer.valueOf(this.day)});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PersianDate persianDate = (PersianDate) obj;
        if (this.year != persianDate.year || this.month != persianDate.month || this.day != persianDate.day) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares. For example, 1402-1-1 gives
        // (1402*31+1)*31+1 = 1347354.
        return (this.year * 31 + this.month) * 31 + this.day;
    }

    /**
     * Stores the values as given, with no range check. The Persian-year calculations call this
     * with month 1 and day 1.
     */
    public PersianDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public PersianDate(GregorianCalendar calendar) {
        setFromJulianDay(julianDayNumber(calendar));
    }

    private void setFromJulianDay(int julianDay) {
        // Calendar field 1 is YEAR, so the estimate is the Gregorian year minus 621. Dates early
        // in the Gregorian year land before that Persian year's start.
        int persianYear = gregorianFromJulian(julianDay).get(1) - 621;
        // Offset in days from the first day of the estimated Persian year. Offset 0 is the first
        // day of month 1.
        int dayOfYear = julianDay - julianDayNumber(new PersianDate(persianYear, 1, 1).toGregorianCalendar());
        if (dayOfYear < 0) {
            // The date lies before the start of this Persian year, so it belongs to the second half of the previous one.
            dayOfYear += 179;
            int[] breaks = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
            int leap = 0;
            int previousBreak = breaks[0];
            int index = 1;
            // Advances until the year falls below a break, then reduces the year's position inside
            // that interval modulo 33 and then modulo 4. A result of -1 is turned into 4 so only a
            // result of 1 adds a day.
            while (index <= 19) {
                int currentBreak = breaks[index];
                int cycleLength = currentBreak - previousBreak;
                if (persianYear >= currentBreak) {
                    index++;
                    previousBreak = currentBreak;
                    continue;
                }
                int yearsIntoCycle = persianYear - previousBreak;
                leap = (((cycleLength - yearsIntoCycle < 6
                        ? yearsIntoCycle - cycleLength + (cycleLength + 4) / 33 * 33
                        : yearsIntoCycle) + 1) % 33 - 1) % 4;
                if (leap == -1) {
                    leap = 4;
                }
                break;
            }
            if (leap == 1) {
                dayOfYear++;
            }
            persianYear--;
        } else {
            if (dayOfYear <= 185) {
                this.year = persianYear;
                // The first six months have 31 days. For example, offset 40 gives month 40/31+1 =
                // 2 and day 40%31+1 = 10.
                this.month = dayOfYear / 31 + 1;
                this.day = dayOfYear % 31 + 1;
                return;
            }
            // Offsets past the first six months count from the start of month 7.
            dayOfYear -= 186;
        }
        this.year = persianYear;
        // Months from 7 on have 30 days. For example, offset 200 becomes 14, giving month 7 and
        // day 15. A negative offset of -10 becomes 169, giving month 12 and day 20.
        this.month = dayOfYear / 30 + 7;
        this.day = dayOfYear % 30 + 1;
    }

    /** Gregorian date on which this Persian year begins; month and day are not used. */
    public final GregorianCalendar toGregorianCalendar() {
        int[] breaks = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
        int persianYear = this.year;
        int gregorianYear = persianYear + 621;
        int marchDay = 0;
        int previousBreak = breaks[0];
        int leapCount = -14;
        int index = 1;
        // Each break passed adds the leap years of its whole interval: 8 for every full 33 years,
        // plus one per 4 years of the remainder.
        while (index <= 19) {
            int currentBreak = breaks[index];
            int cycleLength = currentBreak - previousBreak;
            if (persianYear >= currentBreak) {
                leapCount = leapCount + ((cycleLength / 33) << 3) + cycleLength % 33 / 4;
                index++;
                previousBreak = currentBreak;
                continue;
            }
            int yearsIntoCycle = persianYear - previousBreak;
            // Leap count up to this year within the current interval, using the same 33/8 and
            // 4-year rule.
            int leaps = leapCount + ((yearsIntoCycle / 33) << 3) + (yearsIntoCycle % 33 + 3) / 4;
            // The result is a day in March. The Gregorian century correction is subtracted so the
            // value is relative to the Gregorian calendar's own leap days.
            marchDay = (cycleLength % 33 == 4 && cycleLength - yearsIntoCycle == 4 ? leaps + 1 : leaps)
                    - (gregorianYear / 4 - (gregorianYear / 100 + 1) * 3 / 4 - 150) + 20;
            if (cycleLength - yearsIntoCycle < 6) {
                yearsIntoCycle = yearsIntoCycle - ((((cycleLength + 4) / 33) * 33) - cycleLength);
            }
            break;
        }
        // Calendar months are zero-based, so 2 is March.
        return new GregorianCalendar(gregorianYear, 2, marchDay);
    }

    private static int julianDayNumber(GregorianCalendar gregorianCalendar) {
        // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, and the month is
        // shifted to be 1-based for the formula.
        int year = gregorianCalendar.get(1);
        int month = gregorianCalendar.get(2) + 1;
        int day = gregorianCalendar.get(5);
        int monthOffset = (month - 14) / 12;
        // All divisions are integer divisions truncating toward zero. The result is the day number
        // that setFromJulianDay consumes and gregorianFromJulian turns back into a calendar.
        return (year + 4800 + monthOffset) * 1461 / 4 + (month - 2 - monthOffset * 12) * 367 / 12
                - (year + 4900 + monthOffset) / 100 * 3 / 4 + day
                - 32075 - (year + 100100 + (month - 8) / 6) / 100 * 3 / 4 + 752;
    }

    /**
     * Inverse of julianDayNumber, rebuilt with integer arithmetic only. The month is decremented
     * at the end because GregorianCalendar months are zero-based.
     */
    public static GregorianCalendar gregorianFromJulian(int julianDay) {
        int scaled = julianDay << 2;
        int dayCount = 139361631 + scaled + (((scaled + 183187720) / 146097 * 3 / 4) << 2) - 3908;
        int dayOfYearPart = dayCount % 1461 / 4 * 5 + 308;
        int dayOfMonth = dayOfYearPart % 153 / 5;
        int month = dayOfYearPart / 153 % 12 + 1;
        int yearPart = dayCount / 1461;
        int yearAdjust = (8 - month) / 6;
        return new GregorianCalendar(yearPart - 100100 + yearAdjust, month - 1, dayOfMonth + 1);
    }

    /**
     * Inner class, so each instance holds a reference to the PersianDate it was created from,
     * alongside its own year, month and day.
     */
    public final class Snapshot {
        public int day;
        public int month;
        private PersianDate outer = PersianDate.this;
        public int year;

        public Snapshot(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }
}
