/*
 * Implements java.util.Calendar on the Persian solar calendar with 0-based months: the Calendar
 * fields hold the Persian date while the millisecond time is Gregorian. toPersian and toGregorian
 * convert through day counts. computeFields fills the date fields from the time, along with
 * derived day-of-year, weekday and week numbers, and computeTime works the other way. set, add and
 * roll keep month and year arithmetic in Persian terms and send day and time arithmetic through a
 * GregorianCalendar; the time zone is a static shared by all instances.
 */
package o;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class PersianCalendarConverter extends Calendar {
    /**
     * Scratch GregorianCalendar, rebuilt each time a time field is set, that carries the change
     * back into the Persian fields.
     */
    private GregorianCalendar gregorianCopy;
    /**
     * Static, so each construction replaces the zone that every instance uses in computeFields and
     * computeTime.
     */
    private static TimeZone timeZone = TimeZone.getDefault();
    /**
     * Indexed by Calendar field number for getMinimum and getGreatestMinimum, like the two arrays
     * below for the maximum getters.
     */
    private static int[] minimumValues = {};
    private static int[] leastMaximumValues = {};
    private static int[] maximumValues = {};
    /**
     * Non-leap month lengths; callers add February's leap day themselves.
     */
    private static int[] gregorianMonthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Persian month lengths with 29 days for the last month; add and roll allow 30 there in leap
     * years when clamping days.
     */
    private static int[] persianMonthDays = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    /**
     * Mutable year, month and day triple used for both calendars; the month is 0-based, and
     * toString shifts it to 1-based.
     */
    public static final class PersianDate {
        public int year;
        public int month;
        public int day;

        public PersianDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public final String toString() {
            // For example, year 1403, month 0, day 1 prints as 1403/1/1.
            return new StringBuilder().append(this.year).append("/").append(this.month + 1).append("/").append(this.day).toString();
        }
    }

    // Converts a Persian date (month 0-based) to a Gregorian one.
    private static PersianDate toGregorian(PersianDate persianDate) {
        if (persianDate.month > 11 || persianDate.month < -11) {
            throw new IllegalArgumentException();
        }
        // Changes the argument in place: the year becomes years since 979 and the day becomes
        // 0-based, so callers must not reuse the date they pass.
        persianDate.year -= 979;
        persianDate.day--;
        // Counts days from the epoch: 365 per year, 8 leap days per full 33-year cycle, and one
        // per four years within the cycle. For 1403, year 424 gives 154760 + 96 + 7 = 154863.
        int dayCount = persianDate.year * 365 + (persianDate.year / 33 << 3) + (persianDate.year % 33 + 3) / 4;
        for (int m = 0; m < persianDate.month; m++) {
            dayCount += persianMonthDays[m];
        }
        // Adding 79 moves the origin to Gregorian 1600; 1403/1/1 gives 154942.
        int gregorianDays = dayCount + persianDate.day + 79;
        // Removes 400-year blocks of 146097 days, then 100-year blocks of 36524, 4-year blocks of
        // 1461 and single years, tracking whether the current year is leap. For example, 154942
        // gives 2000 with 8845 left, and six 4-year blocks give 2024 with 79 left, still a leap
        // year.
        int year = gregorianDays / 146097 * 400 + 1600;
        int remaining = gregorianDays % 146097;
        boolean leap;
        if (remaining >= 36525) {
            remaining--;
            year += remaining / 36524 * 100;
            remaining %= 36524;
            if (remaining < 365) {
                leap = false;
            } else {
                remaining++;
                leap = true;
            }
        } else {
            leap = true;
        }
        year += remaining / 1461 << 2;
        remaining %= 1461;
        if (remaining >= 366) {
            remaining--;
            year += remaining / 365;
            remaining %= 365;
            leap = false;
        }
        // Walks the months: 79 minus 31, then minus February's 29, leaves 19, so 1403/1/1 becomes
        // 2024, month 2, day 20, which is 20 March 2024.
        int month = 0;
        while (true) {
            int monthLength = gregorianMonthDays[month];
            int extraDay = (month == 1 && leap) ? 1 : 0;
            if (remaining < extraDay + monthLength) {
                return new PersianDate(year, month, remaining + 1);
            }
            remaining -= monthLength + extraDay;
            month++;
        }
    }

    /**
     * Week number with weeks starting on Saturday. dayOfYear is shifted by how far the year's
     * first day lies past Saturday, minus one, so each Saturday begins a new week. 1403 starts on
     * a Wednesday, giving a shift of 3, so day 1 is in week 1 and day 4, a Saturday, starts week
     * 2.
     */
    private static int weekOfYear(int dayOfYear, int year) {
        PersianDate gregorian = toGregorian(new PersianDate(year, 0, 1));
        // get(7) is DAY_OF_WEEK, with Sunday as 1 and Saturday as 7.
        switch (new GregorianCalendar(gregorian.year, gregorian.month, gregorian.day).get(7)) {
            case 2:
                dayOfYear++;
                break;
            case 3:
                dayOfYear += 2;
                break;
            case 4:
                dayOfYear += 3;
                break;
            case 5:
                dayOfYear += 4;
                break;
            case 6:
                dayOfYear += 5;
                break;
            case 7:
                dayOfYear--;
                break;
            default:
                break;
        }
        return dayOfYear / 7 + 1;
    }

    // Converts a Gregorian date (month 0-based) to a Persian one.
    public static PersianDate toPersian(PersianDate date) {
        if (date.month > 11 || date.month < -11) {
            throw new IllegalArgumentException();
        }
        // Also changes its argument in place: the year becomes years since 1600 and the day
        // becomes 0-based.
        date.year -= 1600;
        date.day--;
        // Counts Gregorian days since 1600, including leap days of earlier years; for 2024 (year
        // 424) that is 154760 + 106 - 5 + 2 = 154863.
        int dayCount = date.year * 365 + (date.year + 3) / 4 - (date.year + 99) / 100 + (date.year + 399) / 400;
        for (int m = 0; m < date.month; m++) {
            dayCount += gregorianMonthDays[m];
        }
        // Adds the current year's 29 February only from March onward; for 20 March 2024 the total
        // becomes 154923.
        if (date.month > 1 && (date.year % 4 == 0 && date.year % 100 != 0 || date.year % 400 == 0)) {
            dayCount++;
        }
        // Subtracting 79 moves the origin to the Persian epoch: 154923 + 19 - 79 = 154863.
        int persianDays = dayCount + date.day - 79;
        // Takes 33-year cycles of 12053 days, then 4-year blocks and single years. 154863 is 12
        // cycles (year 1375) with 10227 left, which is exactly 7 blocks, giving 1403 with 0 days
        // left, so month 0, day 1.
        int year = persianDays / 12053 * 33 + 979;
        int remaining = persianDays % 12053;
        year += remaining / 1461 << 2;
        remaining %= 1461;
        if (remaining >= 366) {
            remaining--;
            year += remaining / 365;
            remaining %= 365;
        }
        int month = 0;
        // The loop stops at month 11, so all days left after 11 months go into the last month.
        for (; month < 11; month++) {
            int monthLength = persianMonthDays[month];
            if (remaining < monthLength) {
                break;
            }
            remaining -= monthLength;
        }
        return new PersianDate(year, month, remaining + 1);
    }

    /**
     * The eight leap years of each 33-year cycle fall at these remainders; 1403 % 33 is 17, so
     * 1403 is leap.
     */
    private static boolean isLeapYear(int year) {
        return year % 33 == 1 || year % 33 == 5 || year % 33 == 9 || year % 33 == 13 || year % 33 == 17 || year % 33 == 22 || year % 33 == 26 || year % 33 == 30;
    }

    @Override
    public final int getMinimum(int field) {
        return minimumValues[field];
    }

    @Override
    public final int getMaximum(int field) {
        return maximumValues[field];
    }

    @Override
    public final int getGreatestMinimum(int field) {
        return minimumValues[field];
    }

    @Override
    public final int getLeastMaximum(int field) {
        return leastMaximumValues[field];
    }

    @Override
    protected final void computeFields() {
        // super.set clears isTimeSet, so the flag is saved here and restored at the end to keep
        // the millisecond time valid.
        boolean timeSet = this.isTimeSet;
        if (!this.areFieldsSet) {
            // Weeks start on Saturday (field value 7), and week 1 may hold a single day.
            setMinimalDaysInFirstWeek(1);
            setFirstDayOfWeek(7);
            // Year, month and day are replaced from the time only when the time is valid;
            // otherwise the fields already set are kept and only the derived ones below are
            // recomputed.
            if (timeSet) {
                Calendar calendar = GregorianCalendar.getInstance(timeZone);
                calendar.setTimeInMillis(this.time);
                PersianDate persian = toPersian(new PersianDate(calendar.get(1), calendar.get(2), calendar.get(5)));
                super.set(1, persian.year);
                super.set(2, persian.month);
                super.set(5, persian.day);
                // Copies fields 9 to 14, AM_PM through MILLISECOND, straight from the Gregorian
                // time.
                for (int field = 9; field <= 14; field++) {
                    super.set(field, calendar.get(field));
                }
            }
            int dayOfYear = 0;
            // Day of year is the sum of the earlier Persian months plus the day: month 2, day 5
            // gives 31 + 31 + 5 = 67.
            for (int m = 0; m < this.fields[2]; m++) {
                dayOfYear += persianMonthDays[m];
            }
            super.set(6, dayOfYear + this.fields[5]);
            PersianDate persianDate = new PersianDate(this.fields[1], this.fields[2], this.fields[5]);
            PersianDate gregorian = toGregorian(persianDate);
            super.set(7, new GregorianCalendar(gregorian.year, gregorian.month, gregorian.day).get(7));
            // Sets DAY_OF_WEEK_IN_MONTH by 7-day bands: days 1 to 7 give 1, days 8 to 14 give 2,
            // and so on up to days 29 to 31, which give 5.
            if (this.fields[5] > 0 && this.fields[5] < 8) {
                super.set(8, 1);
            }
            if (7 < this.fields[5] && this.fields[5] < 15) {
                super.set(8, 2);
            }
            if (14 < this.fields[5] && this.fields[5] < 22) {
                super.set(8, 3);
            }
            if (21 < this.fields[5] && this.fields[5] < 29) {
                super.set(8, 4);
            }
            if (28 < this.fields[5] && this.fields[5] < 32) {
                super.set(8, 5);
            }
            super.set(3, weekOfYear(this.fields[6], this.fields[1]));
            // Week of month is the week of this day minus the week of the previous month's last
            // day, plus one; for 1403/1/4, weeks 2 and 1 give 2.
            super.set(4, (weekOfYear(this.fields[6], this.fields[1]) - weekOfYear(this.fields[6] - this.fields[5], this.fields[1])) + 1);
            this.isTimeSet = timeSet;
        }
    }

    @Override
    protected final void computeTime() {
        // Does nothing when the time is already valid. Otherwise each unset time field is filled
        // from the current clock before the date is converted.
        if (!this.isTimeSet) {
            Calendar calendar = GregorianCalendar.getInstance(timeZone);
            if (!isSet(11)) {
                super.set(11, calendar.get(11));
            }
            if (!isSet(10)) {
                super.set(10, calendar.get(10));
            }
            if (!isSet(12)) {
                super.set(12, calendar.get(12));
            }
            if (!isSet(13)) {
                super.set(13, calendar.get(13));
            }
            if (!isSet(14)) {
                super.set(14, calendar.get(14));
            }
            if (!isSet(15)) {
                super.set(15, calendar.get(15));
            }
            if (!isSet(16)) {
                super.set(16, calendar.get(16));
            }
            if (!isSet(9)) {
                super.set(9, calendar.get(9));
            }
            // Derives HOUR and AM_PM from HOUR_OF_DAY: 15 gives PM and hour 3, and 9 gives AM and
            // hour 9.
            if (internalGet(11) < 12 || internalGet(11) > 23) {
                super.set(10, internalGet(11));
                super.set(9, 0);
            } else {
                super.set(9, 1);
                super.set(10, internalGet(11) - 12);
            }
            PersianDate persianDate = new PersianDate(internalGet(1), internalGet(2), internalGet(5));
            PersianDate gregorian = toGregorian(persianDate);
            // set leaves MILLISECOND as the current clock had it, so the resulting time keeps
            // those milliseconds.
            calendar.set(gregorian.year, gregorian.month, gregorian.day, internalGet(11), internalGet(12), internalGet(13));
            this.time = calendar.getTimeInMillis();
            return;
        }
        boolean timeSet = this.isTimeSet;
    }

    @Override
    public final void add(int field, int value) {
        // Month arithmetic stays Persian: month 10 plus 5 totals 15, so one year is added and the
        // month becomes 3; month 2 minus 5 gives -3, adjusted to month 9 of the previous year.
        if (field == 2) {
            int total = get(2) + value;
            int years = total / 12;
            int month = total % 12;
            if (month < 0) {
                month += 12;
                years--;
            }
            add(1, years);
            super.set(2, month);
            int day = get(5);
            // Clamps the day to the new month's length, so day 31 moved into a 30-day month
            // becomes 30; the last month allows 30 in leap years.
            int monthLength = persianMonthDays[month];
            if (day > monthLength) {
                super.set(5, monthLength);
                if (get(2) == 11 && isLeapYear(get(1))) {
                    super.set(5, 30);
                }
            }
            complete();
        } else {
            if (field == 1) {
                super.set(1, get(1) + value);
                // Day 30 of the last month moved into a non-leap year is clamped to 29.
                if (get(5) == 30 && get(2) == 11 && !isLeapYear(get(1))) {
                    super.set(5, 29);
                }
                complete();
                return;
            }
            // Other fields go through Gregorian arithmetic: the date is converted out,
            // GregorianCalendar adds the amount with its own carrying, and the date, hour, minute
            // and second are converted back.
            PersianDate persianDate = new PersianDate(get(1), get(2), get(5));
            PersianDate gregorian = toGregorian(persianDate);
            Calendar calendar = new GregorianCalendar(gregorian.year, gregorian.month, gregorian.day, get(11), get(12), get(13));
            calendar.add(field, value);
            PersianDate persian = toPersian(new PersianDate(calendar.get(1), calendar.get(2), calendar.get(5)));
            super.set(1, persian.year);
            super.set(2, persian.month);
            super.set(5, persian.day);
            super.set(11, calendar.get(11));
            super.set(12, calendar.get(12));
            super.set(13, calendar.get(13));
            complete();
        }
    }

    @Override
    public final void set(int field, int value) {
        // Month, day, week, weekday and day-of-year values become offsets applied through add, so
        // out-of-range values carry into neighbouring months or years instead of being stored as
        // given.
        switch (field) {
            case 2:
                // For example, 13 sets month 11 and then adds 2, giving month 1 of the next year,
                // while -1 gives month 11 of the previous year.
                if (value > 11) {
                    super.set(2, 11);
                    add(2, value - 11);
                    return;
                } else if (value < 0) {
                    super.set(2, 0);
                    add(2, value);
                    return;
                } else {
                    super.set(field, value);
                    return;
                }
            case 3:
                if (isSet(1) && isSet(2) && isSet(5)) {
                    add(3, value - get(3));
                    return;
                } else {
                    super.set(field, value);
                    return;
                }
            case 4:
                if (isSet(1) && isSet(2) && isSet(5)) {
                    add(4, value - get(4));
                    return;
                } else {
                    super.set(field, value);
                    return;
                }
            case 5:
                // Day 0 is the last day of the previous month, so adding value lands on that day
                // number, and 32 in a 31-day month gives day 1 of the next month.
                super.set(5, 0);
                add(5, value);
                return;
            case 6:
                if (isSet(1) && isSet(2) && isSet(5)) {
                    // Resets to day 0 of month 0, the day before the year starts, then adds value
                    // days, so 1 gives the first day of the year.
                    super.set(1, internalGet(1));
                    super.set(2, 0);
                    super.set(5, 0);
                    add(6, value);
                    return;
                }
                super.set(field, value);
                return;
            case 7:
                if (isSet(1) && isSet(2) && isSet(5)) {
                    // value is taken modulo 7, so Saturday (7) counts as 0. From Wednesday (4),
                    // setting Saturday moves back 4 days to the previous Saturday, and setting
                    // Monday (2) moves back 2 days.
                    add(7, (value % 7) - get(7));
                    return;
                } else {
                    super.set(field, value);
                    return;
                }
            case 8:
            case 9:
            default:
                super.set(field, value);
                return;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                // With the full date and time set, time fields go through a lenient
                // GregorianCalendar copy so overflow moves the date; hour-of-day 25 becomes 1
                // o'clock on the next day.
                if (isSet(1) && isSet(2) && isSet(5) && isSet(10) && isSet(11) && isSet(12) && isSet(13) && isSet(14)) {
                    this.gregorianCopy = new GregorianCalendar();
                    PersianDate persianDate = new PersianDate(internalGet(1), internalGet(2), internalGet(5));
                    PersianDate gregorian = toGregorian(persianDate);
                    this.gregorianCopy.set(gregorian.year, gregorian.month, gregorian.day, internalGet(11), internalGet(12), internalGet(13));
                    this.gregorianCopy.set(field, value);
                    PersianDate persian = toPersian(new PersianDate(this.gregorianCopy.get(1), this.gregorianCopy.get(2), this.gregorianCopy.get(5)));
                    super.set(1, persian.year);
                    super.set(2, persian.month);
                    super.set(5, persian.day);
                    super.set(11, this.gregorianCopy.get(11));
                    super.set(12, this.gregorianCopy.get(12));
                    super.set(13, this.gregorianCopy.get(13));
                    return;
                }
                super.set(field, value);
                return;
        }
    }

    @Override
    public final void roll(int field, boolean up) {
        // Up means +1 and down means -1.
        roll(field, up ? 1 : -1);
    }

    @Override
    public final void roll(int field, int amount) {
        // A zero amount does nothing, fields 15 and above are rejected, and complete() brings all
        // fields up to date before rolling.
        if (amount == 0) {
            return;
        }
        if (field < 0 || field >= 15) {
            throw new IllegalArgumentException();
        }
        complete();
        switch (field) {
            case 1:
                // A year roll changes only the year, clamping day 30 of the last month to 29 when
                // the new year is not leap.
                super.set(1, internalGet(1) + amount);
                if (internalGet(2) == 11 && internalGet(5) == 30 && !isLeapYear(internalGet(1))) {
                    super.set(5, 29);
                    return;
                }
                return;
            case 2: {
                // A month roll wraps without touching the year, so month 11 plus 2 gives 1; the
                // day is then clamped to the new month's length.
                int month = (internalGet(2) + amount) % 12;
                if (month < 0) {
                    month += 12;
                }
                super.set(2, month);
                int monthLength = persianMonthDays[month];
                if (internalGet(2) == 11 && isLeapYear(internalGet(1))) {
                    monthLength = 30;
                }
                if (internalGet(5) > monthLength) {
                    super.set(5, monthLength);
                    return;
                }
                return;
            }
            case 3:
                // A week-of-year roll leaves everything unchanged.
                return;
            case 4:
            case 8:
            default:
                throw new IllegalArgumentException();
            case 5: {
                // A day roll wraps inside the month: day 30 of a 31-day month plus 3 gives 2, and
                // a result of 0 becomes the month's last day.
                int monthLength = (get(2) < 0 || get(2) > 5) ? 0 : 31;
                if (6 <= get(2) && get(2) <= 10) {
                    monthLength = 30;
                }
                if (get(2) == 11) {
                    monthLength = isLeapYear(get(1)) ? 30 : 29;
                }
                int day = (get(5) + amount) % monthLength;
                if (day <= 0) {
                    day += monthLength;
                }
                super.set(5, day);
                return;
            }
            case 6: {
                int yearLength;
                if (isLeapYear(internalGet(1))) {
                    yearLength = 366;
                } else {
                    yearLength = 365;
                }
                // A day-of-year roll wraps over 365 or 366 days, then finds the month by running
                // sums; day 40 passes 31 and stops at 62, giving month 1 and day 31 - 22 = 9.
                int dayOfYear = (internalGet(6) + amount) % yearLength;
                if (dayOfYear <= 0) {
                    dayOfYear += yearLength;
                }
                int daysSum = 0;
                int month = 0;
                while (dayOfYear > daysSum) {
                    daysSum += persianMonthDays[month];
                    month++;
                }
                super.set(2, month - 1);
                super.set(5, persianMonthDays[internalGet(2)] - (daysSum - dayOfYear));
                return;
            }
            case 7: {
                // A weekday roll steps one day at a time and goes back 6 days from Friday (6), so
                // it cycles within a Saturday-to-Friday week.
                int steps = amount % 7;
                if (steps < 0) {
                    steps += 7;
                }
                for (int step = 0; step != steps; step++) {
                    if (internalGet(7) == 6) {
                        add(5, -6);
                    } else {
                        add(5, 1);
                    }
                }
                return;
            }
            case 9:
                // Odd amounts swap AM and PM and move HOUR_OF_DAY by 12 to match; even amounts
                // change nothing.
                if (amount % 2 != 0) {
                    if (internalGet(9) == 0) {
                        this.fields[9] = 1;
                    } else {
                        this.fields[9] = 0;
                    }
                    if (get(9) == 0) {
                        super.set(11, get(10));
                        return;
                    } else {
                        super.set(11, get(10) + 12);
                        return;
                    }
                }
                return;
            case 10:
                // HOUR wraps within 0 to 11, and HOUR_OF_DAY follows the current AM_PM.
                super.set(10, (internalGet(10) + amount) % 12);
                if (internalGet(10) < 0) {
                    int[] values = this.fields;
                    values[10] = values[10] + 12;
                }
                if (internalGet(9) == 0) {
                    super.set(11, internalGet(10));
                    return;
                } else {
                    super.set(11, internalGet(10) + 12);
                    return;
                }
            case 11:
                // HOUR_OF_DAY wraps within 0 to 23, and AM_PM and HOUR are written to match, so 23
                // plus 2 gives 1, AM, hour 1.
                this.fields[11] = (internalGet(11) + amount) % 24;
                if (internalGet(11) < 0) {
                    int[] values = this.fields;
                    values[11] = values[11] + 24;
                }
                if (internalGet(11) < 12) {
                    this.fields[9] = 0;
                    this.fields[10] = internalGet(11);
                    return;
                } else {
                    this.fields[9] = 1;
                    this.fields[10] = internalGet(11) - 12;
                    return;
                }
            case 12: {
                // Minute, second and millisecond rolls each wrap within their own field without
                // carrying.
                int minute = (internalGet(12) + amount) % 60;
                if (minute < 0) {
                    minute += 60;
                }
                super.set(12, minute);
                return;
            }
            case 13: {
                int second = (internalGet(13) + amount) % 60;
                if (second < 0) {
                    second += 60;
                }
                super.set(13, second);
                return;
            }
            case 14: {
                int millis = (internalGet(14) + amount) % 1000;
                if (millis < 0) {
                    millis += 1000;
                }
                super.set(14, millis);
                return;
            }
        }
    }

    public PersianCalendarConverter() {
        this(TimeZone.getDefault(), Locale.getDefault());
    }

    private PersianCalendarConverter(TimeZone zone, Locale locale) {
        super(zone, locale);
        timeZone = zone;
        Calendar calendar = Calendar.getInstance(zone, locale);
        // Starts from today's date in the given zone, converted to Persian. Calendar's
        // three-argument set calls set for year, month and day in turn, so they go through this
        // class's set, with the day taking the day-0-plus-offset path.
        PersianDate persian = toPersian(new PersianDate(calendar.get(1), calendar.get(2), calendar.get(5)));
        set(persian.year, persian.month, persian.day);
        // Fills every field and the time before the calendar is first used.
        complete();
    }
}
