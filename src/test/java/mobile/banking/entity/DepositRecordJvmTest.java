package mobile.banking.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import support.DepositAmount;

/** Deposit's record-store line: what getRecStoreData writes, setData reads back. */
public class DepositRecordJvmTest {

    private static Deposit sample() {
        Deposit d = new Deposit();
        d.setRecId(7);
        d.setNumber("0201234567001");
        d.setCurrency("364");
        d.setKind("5");
        d.setHaveWithdrawAccess(true);
        d.setWithdrawPossibility(true);
        d.setShebaNumber("IR120570000000201234567001");
        d.setDepositName("Current");
        d.setInterestRate("18.5");
        d.setSequence(3);
        d.setAlias("salary");
        d.setAllAmounts(Arrays.asList(new DepositAmount("364", "", " 100 "), null,
                new DepositAmount("840", "", ""), new DepositAmount("978", "", "250")));
        return d;
    }

    @Test
    public void recordLineRoundTripsTheFieldsAndJoinsTheUsableAmounts() {
        Deposit back = new Deposit();
        back.setData(sample().getRecStoreData());

        assertEquals(7, back.getRecId());
        assertEquals("0201234567001", back.getNumber());
        assertEquals("364", back.getCurrency());
        assertEquals("5", back.getKind());
        assertTrue(back.canTransfer());
        assertEquals("IR120570000000201234567001", back.getShebaNumber());
        assertEquals("18.5", back.getInterestRate());
        assertEquals("salary", back.getAliasORNumber());
        // blank and null amounts are dropped, the rest trimmed and kept in order
        assertEquals(2, back.geAllAmounts().size());
        assertEquals("100", back.geAllAmounts().get(0).amount);
        assertEquals("250", back.geAllAmounts().get(1).amount);
        assertTrue(back.hasMultiCurrency());
    }

    @Test
    public void aNullAliasComesBackAsTheTextNullAndFallsBackToTheNumber() {
        Deposit d = sample();
        d.setAlias(null);
        Deposit back = new Deposit();
        back.setData(d.getRecStoreData());
        assertEquals("0201234567001", back.getAliasORNumber());
    }

    @Test
    public void closableOnlyForRialKinds145OnARealDepositWithoutSatchel() {
        Deposit d = sample();
        d.setRealDeposit(true);
        assertTrue(d.isClosable());
        d.setSatchelActive(true);
        assertFalse(d.isClosable());
        d.setSatchelActive(false);
        d.setCurrency("840");
        assertFalse(d.isClosable());
        d.setCurrency("364");
        d.setKind("2");
        assertFalse(d.isClosable());
        assertFalse(d.canUseAsDestination());
        assertNull(new Deposit().geAllAmounts());
    }
}
