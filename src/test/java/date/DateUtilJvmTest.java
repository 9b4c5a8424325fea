package date;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The records' dates are Persian: the new year falls on the equinox day, the first six months have 31 days. */
public class DateUtilJvmTest {

    @Test
    public void gregorianDatesBecomePersianOnes() {
        assertArrayEquals(new int[] {1403, 1, 1}, DateUtil.toPersian(2024, 3, 20));
        assertArrayEquals(new int[] {1402, 12, 29}, DateUtil.toPersian(2024, 3, 19));
        assertArrayEquals(new int[] {1404, 1, 1}, DateUtil.toPersian(2025, 3, 21));
        assertArrayEquals(new int[] {1403, 6, 31}, DateUtil.toPersian(2024, 9, 21));
        assertArrayEquals(new int[] {1403, 7, 1}, DateUtil.toPersian(2024, 9, 22));
        assertArrayEquals(new int[] {1378, 10, 11}, DateUtil.toPersian(2000, 1, 1));
    }
}
