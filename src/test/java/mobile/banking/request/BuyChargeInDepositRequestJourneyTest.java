package mobile.banking.request;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import entity.DepositTransaction;
import entity.TransactionRecord;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import service.ServiceLocator;

/**
 * The deposit charge request of the other version (BuyChargeInDepositRequest): nothing in the app sends it, so it is
 * sent directly behind the login. A direct charge of a mobile number from the customer's deposit goes on the
 * transaction channel; the stand-in bank takes the amount from the deposit, and the app's answer handler
 * (o.PasswordChargeTask) marks the purchase's record, kept in the deposit charges' store, done.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyChargeInDepositRequestJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aDirectChargeIsPaidFromTheDepositAndKept() throws Exception {
        logIn();
        // the charge stores live as long as the process: empty, as a new login starts them (ServiceLocator.reset)
        service.ServiceLocator.getInstance().reset();
        long before = journey.server.balanceOf(DEPOSIT);
        new BuyChargeInDepositRequest(2, "20000", DEPOSIT, "09120000002").send();

        DepositTransaction record = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (record == null || !"S".equals(record.status))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            TransactionRecord[] kept = ServiceLocator.getInstance().chargeDepositStore.findAll(DepositTransaction.class, null);
            record = kept.length == 0 ? null : (DepositTransaction) kept[0];
        }
        assertNotNull("the purchase sent (calls: " + journey.server.calls() + ")", record);
        assertEquals("the purchase succeeded (" + record.statusCode + " " + record.getErrorMessage() + ")", "S", record.status);
        assertEquals(DEPOSIT, record.depositNumber);
        assertEquals(2, record.operatorType);
        assertEquals("09120000002", record.mobileNumber);
        assertEquals(before - 20000, journey.server.balanceOf(DEPOSIT));
    }
}
