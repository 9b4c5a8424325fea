package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import common.DepositCache;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A mobile bill paid from a deposit: after the login, the deposit tab lists sara99's deposits; the deposit bill payment
 * screen opens with one of them for a mobile bill (BILL_TYPE 3, as the bill menu opens it). The mobile number's inquiry
 * (mobile.banking.request.MCIBillRequest) goes on the transaction channel; the bank's answer reaches the app's answer
 * handler o.DepositBillPaymentRequest, which hands the bill to the screen's list (o.BillActionThread). OK then pays
 * the listed bill: the bank takes its amount from the deposit, once.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositBillPaymentJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    private static final String MOBILE = "09120000002";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theInquiredMobileBillIsListedAndPaidFromTheDeposit() throws Exception {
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
        long balance = journey.server.balanceOf(DEPOSIT);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositBillPaymentActivity.class);
        open.putExtra("deposit", own);
        open.putExtra("BILL_TYPE", 3);
        open.putExtra("BILL_TYPE_PAYMENT", 0);
        DepositBillPaymentActivity screen = Robolectric.buildActivity(DepositBillPaymentActivity.class, open).setup().get();
        screen.mobileInput.setText(MOBILE);
        screen.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && DepositBillPaymentActivity.billItems.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the inquired bill is listed (shown: " + shown() + ")", 1, DepositBillPaymentActivity.billItems.size());
        assertEquals("860000", DepositBillPaymentActivity.billItems.get(0).info);
        assertEquals("the inquiry moves nothing", balance, journey.server.balanceOf(DEPOSIT));

        screen.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(DEPOSIT) == balance) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bill's amount left the deposit (shown: " + shown() + ")", balance - 860_000L, journey.server.balanceOf(DEPOSIT));
    }

    /** What the app showed last: its toast, else its newest dialog's message (for the failure messages). */
    private static String shown() {
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return toast + " / " + (dialog == null ? null : String.valueOf(org.robolectric.shadows.ShadowDialog.class.cast(shadowOf(dialog)).getTitle()));
    }
}
