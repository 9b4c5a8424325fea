package mobile.banking.rest.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import mobile.banking.entity.Deposit;
import support.AmountState;

/** DepositItemResponseModel.Companion.convertToDepositModel: the server's deposit as the app's Deposit. */
public class DepositItemConversionJvmTest {

    private static DepositItemResponseModel item() {
        DepositItemResponseModel m = new DepositItemResponseModel();
        m.setDepositNumber("0201234567001");
        m.setDepositName("Current");
        m.setShebaNumber("IR120570000000201234567001");
        m.setKind(101);
        m.setHaveWithdrawAccess(true);
        m.setWithdrawPossibility(true);
        m.setDepositIsReal(true);
        m.setSequence(4);
        m.setInterestRate(18f);
        m.setAlias("salary");
        return m;
    }

    @Test
    public void theBalanceIsNotKnownYetSoTheDepositIsMarkedUpdating() {
        Deposit d = DepositItemResponseModel.Companion.convertToDepositModel(item());
        assertEquals(AmountState.UPDATING, d.getDepositAmountState());
        assertNull(d.getCurrency());
        assertEquals("0201234567001", d.getNumber());
        assertEquals("101", d.getKind());
        assertEquals(4, d.getSequence());
        assertTrue(d.canTransfer());
        assertTrue(d.isRealDeposit());
        assertEquals("salary", d.getAliasORNumber());
    }

    @Test
    public void aMissingTypeGivesANullTypeTitleAndTheRateLosesAWholeNumbersFraction() {
        DepositItemResponseModel m = item();
        Deposit d = DepositItemResponseModel.Companion.convertToDepositModel(m);
        assertNull(d.getDepositType());
        assertEquals("18", d.getInterestRate());
        m.setInterestRate(18.5f);
        assertEquals("18.5", DepositItemResponseModel.Companion.convertToDepositModel(m).getInterestRate());
    }
}
