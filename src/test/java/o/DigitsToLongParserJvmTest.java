package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The sort key that the select lists give a card, deposit or Sheba number: its digits read as a number,
 * at most the first 18 of them, and 0 when it holds none.
 */
public class DigitsToLongParserJvmTest {

    @Test
    public void separatorsAreDroppedAndTheDigitsRead() {
        assertEquals(6037991234567890L, DigitsToLongParser.parse("6037-9912-3456-7890"));
        assertEquals(6037991234567890L, DigitsToLongParser.parseDigits("6037 9912 3456 7890"));
    }

    @Test
    public void onlyTheFirstEighteenDigitsCount() {
        assertEquals(123456789012345678L, DigitsToLongParser.parse("IR12345678901234567890123456"));
    }

    @Test
    public void noDigitsGiveZero() {
        assertEquals(0L, DigitsToLongParser.parse(""));
        assertEquals(0L, DigitsToLongParser.parse("abc"));
    }
}
