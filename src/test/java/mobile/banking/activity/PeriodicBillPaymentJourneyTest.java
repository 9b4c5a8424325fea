package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import common.DepositCache;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A mobile bill's periodic payment from a deposit: on the deposit bill payment screen (a mobile bill, BILL_TYPE 3) the
 * periodic payment row is ticked; OK sends the mobile number's inquiry (mobile.banking.request.MCIBillRequest in its
 * periodic mode) on the transaction channel, and the app's answer handler o.DepositBillPaymentRequest opens the
 * periodic payment (PeriodicBillPaymentActivity) with the number, the deposit and the bill's debt. With a count and an
 * amount, its button sends the standing order (requests.BillPaymentRequest), which the bank keeps for the deposit.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicBillPaymentJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    private static final String MOBILE = "09120000002";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theMobileBillsStandingOrderIsKeptForTheDeposit() throws Exception {
        logIn();
        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().get();
        Deposit own = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && own == null) {
            shadowOf(Looper.getMainLooper()).idle();
            own = DepositCache.getDeposits().get(DEPOSIT);
            Thread.sleep(20);
        }
        assertNotNull("the deposit tab listed the deposit", own);
        int orders = journey.server.standingOrders().size();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositBillPaymentActivity.class);
        open.putExtra("deposit", own);
        open.putExtra("BILL_TYPE", 3);
        open.putExtra("BILL_TYPE_PAYMENT", 0);
        DepositBillPaymentActivity screen = Robolectric.buildActivity(DepositBillPaymentActivity.class, open).setup().get();
        while (shadowOf(screen).getNextStartedActivity() != null) ; // the screens that the login started
        screen.mobileInput.setText(MOBILE);
        screen.periodicPaymentLayout.performClick();
        screen.actionButton.performClick();
        Intent periodic = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && periodic == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && PeriodicBillPaymentActivity.class.getName().equals(next.getComponent().getClassName())) {
                periodic = next;
            }
            Thread.sleep(20);
        }
        assertNotNull("the mobile bill's answer opened the periodic payment (calls: " + journey.server.calls() + ")", periodic);
        assertEquals(MOBILE, periodic.getStringExtra("mobileNumber"));
        assertEquals(DEPOSIT, periodic.getStringExtra("depositNumber"));

        PeriodicBillPaymentActivity form = Robolectric.buildActivity(PeriodicBillPaymentActivity.class, periodic).setup().get();
        ((EditText) form.findViewById(R.id.editTextCount)).setText("6");
        ((EditText) form.findViewById(R.id.transfer_amount_value)).setText("500,000");
        form.findViewById(R.id.buttonPayment).performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.standingOrders().size() == orders) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank kept the standing order (calls: " + journey.server.calls() + ")", orders + 1, journey.server.standingOrders().size());
        JsonObject order = journey.server.standingOrders().get(orders).getAsJsonObject();
        assertEquals("bill", order.get("kind").getAsString());
        assertEquals(DEPOSIT, order.get("deposit").getAsString());
        assertEquals(MOBILE, order.get("destination").getAsString());
        assertEquals(500_000L, order.get("amount").getAsLong());
        assertEquals("6", order.get("count").getAsString());
    }
}
