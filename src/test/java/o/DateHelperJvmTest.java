package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** DateHelper's Gregorian to Persian conversion (both halves of the year) and its leap-year rule. */
public class DateHelperJvmTest {

    @Test
    public void springDayOfALeapYear() {
        int[] date = {21, 2, 2024}; // 21 March 2024
        DateHelper.toPersian(date);
        assertArrayEquals(new int[]{2, 1, 1403}, date);
    }

    @Test
    public void januaryFallsInThePreviousPersianYear() {
        int[] date = {1, 0, 2024}; // 1 January 2024
        DateHelper.toPersian(date);
        assertArrayEquals(new int[]{11, 10, 1402}, date);
    }

    @Test
    public void secondHalfMonthsHaveThirtyDays() {
        int[] date = {23, 8, 2023}; // 23 September 2023 = 1 Mehr 1402
        DateHelper.toPersian(date);
        assertArrayEquals(new int[]{1, 7, 1402}, date);
    }

    @Test
    public void leapYearsByTheirRemainderOf33() {
        assertTrue(DateHelper.isJalaliLeapYear(1403)); // 1403 % 33 == 17
        assertFalse(DateHelper.isJalaliLeapYear(1402));
        assertFalse(DateHelper.isJalaliLeapYear(-1));
    }
}
