package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

import app.BigDecimalMapper;

/** Rules of common.GrowableArray, common.FloatInterval and app.BigDecimalMapper. */
public class GrowableArrayAndIntervalJvmTest {

    @Test
    public void growableArrayAtLeastDoublesOrGrowsToTheIndexAndKeepsElements() {
        GrowableArray<String> array = new GrowableArray<>(4);
        array.set(0, "a");
        array.set(3, "d");
        array.set(5, "f");
        assertEquals(8, array.array.length());
        assertEquals("a", array.array.get(0));
        assertEquals("d", array.array.get(3));
        assertEquals("f", array.array.get(5));
        array.set(20, "u");
        assertEquals(21, array.array.length());
        assertEquals("f", array.array.get(5));

        GrowableArray<String> empty = new GrowableArray<>(0);
        empty.set(0, "x");
        assertEquals(1, empty.array.length());
    }

    @Test
    public void floatIntervalContainsItsEndsAndEmptyIntervalsAreEqual() {
        FloatInterval interval = new FloatInterval(1f, 2f);
        assertTrue(interval.contains(1f));
        assertTrue(interval.contains(2f));
        assertFalse(interval.contains(2.5f));
        assertFalse(interval.isEmpty());
        assertTrue(new FloatInterval(3f, 1f).isEmpty());
        assertEquals(new FloatInterval(3f, 1f), new FloatInterval(5f, 0f));
        assertFalse(interval.equals(new FloatInterval(1f, 3f)));
    }

    @Test
    public void bigDecimalMapperDropsTheFraction() {
        assertEquals("12", BigDecimalMapper.toLongString(new BigDecimal("12.9")));
        assertEquals("-3", BigDecimalMapper.toLongString(new BigDecimal("-3.7")));
        assertNull(BigDecimalMapper.toLongString(null));
    }
}
