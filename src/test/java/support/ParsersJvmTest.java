package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The '#'-separated list response and the number check of the support package. */
public class ParsersJvmTest {
    @Test
    public void listResponseReadsEachAmpersandRowWithItsBatch() {
        DelimitedListParser p = new DelimitedListParser("0#1#B7#a&b&c&d&e&f&g#h&i&j&k&l&m&n#end");
        assertEquals("0", p.hourlyDebitSet);
        assertTrue(p.hourlyFlag);
        assertEquals(2, p.entries.size());
        assertEquals("a", p.entries.get(0).firstColumn);
        assertEquals("g", p.entries.get(0).seventhColumn);
        assertEquals("h", p.entries.get(1).firstColumn);
        assertEquals("B7", p.entries.get(1).batchId);
    }

    @Test
    public void listResponseWithoutMoreFlagHasNoEntries() {
        DelimitedListParser p = new DelimitedListParser("0#0#anything");
        assertFalse(p.hourlyFlag);
        assertNull(p.entries);
    }

    @Test
    public void numericMeansTrimmedDigitsOnly() {
        assertTrue(CardNumberValidator.isNumeric(" 120 "));
        assertFalse(CardNumberValidator.isNumeric(""));
        assertFalse(CardNumberValidator.isNumeric("12a"));
        assertFalse(CardNumberValidator.isNumeric(null));
    }
}
