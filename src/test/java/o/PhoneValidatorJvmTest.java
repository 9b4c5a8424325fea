package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import support.DashFormatter;

/** The mobile-number rule and the dash grouping that the input fields rest on. */
public class PhoneValidatorJvmTest {

    @Test
    public void mobileNumbersStartWith09AndHaveElevenDigits() {
        assertTrue(PhoneValidator.isValidMobile("09121234567"));
        assertTrue(PhoneValidator.isValidMobile("+989121234567"));
        assertTrue(PhoneValidator.isValidMobile("989121234567"));
        assertFalse(PhoneValidator.isValidMobile("0912123456"));
        assertFalse(PhoneValidator.isValidMobile("08121234567"));
        assertFalse(PhoneValidator.isValidMobile("0912123456a"));
        assertFalse(PhoneValidator.isValidMobile(null));
    }

    @Test
    public void blankIsWhitespaceOnly() {
        assertTrue(PhoneValidator.isBlank(" \t"));
        assertFalse(PhoneValidator.isEmpty(" "));
        assertTrue(PhoneValidator.isBlankAmount(" , "));
        assertFalse(PhoneValidator.isBlankAmount("1,000"));
    }

    @Test
    public void dashesGoBetweenGroupsOfFour() {
        assertEquals("1234-5678-90", DashFormatter.format("1234567890"));
        assertEquals("1234", DashFormatter.format("1234"));
        assertEquals("", DashFormatter.format(null));
    }
}
