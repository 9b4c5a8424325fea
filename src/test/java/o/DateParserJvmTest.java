package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The server's ISO date-times read by DateParser, whatever the length of their fraction of a second. */
public class DateParserJvmTest {

    @Test
    public void aSevenDigitFractionIsReadAsItsMilliseconds() throws Exception {
        assertEquals(DateParser.parse("2024-05-01T10:20:30.123"), DateParser.parse("2024-05-01T10:20:30.1234567"));
    }
}
