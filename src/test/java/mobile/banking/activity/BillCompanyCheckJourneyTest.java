package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A bill added by its ids: after the login, the card bill payment screen opens with one of sara99's cards for an
 * ordinary bill (BILL_TYPE 2, as the card tab opens it). OK with the bill id and payment id sends the bill's company
 * check (mobile.banking.request.CheckBillCompanyRequest) on the transaction channel; the bank's answer lists the bill
 * with its amount on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BillCompanyCheckJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCheckedBillIsListed() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BillPaymentActivity.class);
        open.putExtra("card", card);
        open.putExtra("BILL_TYPE", 2);
        BillPaymentActivity screen = Robolectric.buildActivity(BillPaymentActivity.class, open).setup().get();
        screen.billIdValue.setText("1122334455116");
        screen.paymentIdValue.setText("35040183");
        screen.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && BillPaymentActivity.billList.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the checked bill is listed (shown: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")",
                1, BillPaymentActivity.billList.size());
        assertEquals("1122334455116", BillPaymentActivity.billList.get(0).billId);
        assertEquals("350000", BillPaymentActivity.billList.get(0).info);
    }
}
