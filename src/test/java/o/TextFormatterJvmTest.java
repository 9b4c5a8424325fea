package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The grouping of card numbers and amounts, and the letter normalisation, that TextFormatter applies. */
public class TextFormatterJvmTest {

    @Test
    public void cardNumbersGetADashEveryFourDigits() {
        assertEquals("1234-5678", TextFormatter.groupWithDashes("12345678"));
        assertEquals("6037-9912-3456-7890", TextFormatter.groupWithDashes("6037991234567890"));
        assertEquals("1234-5", TextFormatter.groupWithDashes("12345"));
        assertEquals("", TextFormatter.groupWithDashes(""));
    }

    @Test
    public void amountsGetThousandsSeparators() {
        assertEquals("1,234,567", TextFormatter.withThousandsSeparators("1234567"));
        assertEquals("123", TextFormatter.withThousandsSeparators("123"));
        assertEquals("1,000", TextFormatter.withThousandsSeparators("1000"));
        assertEquals("", TextFormatter.withThousandsSeparators(""));
    }

    @Test
    public void aNegativeAmountGetsNoSeparatorAfterItsSign() {
        assertEquals("-123,456", TextFormatter.withThousandsSeparators("-123456"));
        assertEquals("-123", TextFormatter.withThousandsSeparators("-123"));
    }

    @Test
    public void arabicYehAndKafBecomePersian() {
        assertEquals("\u06cc\u06a9\u06cc", TextFormatter.normalizeArabicLetters("\u064a\u0643\u0649"));
        assertEquals(null, TextFormatter.normalizeArabicLetters(null));
    }
}
