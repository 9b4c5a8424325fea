package mobile.banking.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The card-number rule of the card list rows (CardRecyclerAdapter.setRowClickable): 16 digits passing the Luhn check. */
public class AppUtilsJvmTest {

    @Test
    public void acceptsSixteenDigitsPassingLuhnWithSeparators() {
        assertTrue(AppUtils.isCardNumberValid("4111111111111111"));
        assertTrue(AppUtils.isCardNumberValid("4111-1111-1111-1111"));
    }

    @Test
    public void refusesWrongCheckDigitLengthOrNull() {
        assertFalse(AppUtils.isCardNumberValid("4111111111111112"));
        assertFalse(AppUtils.isCardNumberValid("411111111111111"));
        assertFalse(AppUtils.isCardNumberValid("4111-1111-1111-111a"));
        assertFalse(AppUtils.isCardNumberValid(null));
    }
}
