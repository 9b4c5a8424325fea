package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A mobile bill paid by card: after the login, the card bill payment screen opens with one of sara99's cards for a
 * mobile bill (BILL_TYPE 3, as the bill menu opens it). The mobile number's inquiry goes on the transaction channel and
 * its answer reaches o.DepositBillPaymentRequest, which lists the bill (o.BillActionThread); with the second PIN and
 * CVV2, OK pays the listed bill: the bank takes its amount from the card's deposit.
 */
@RunWith(RobolectricTestRunner.class)
public class CardBillPaymentJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String CARD_DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theInquiredMobileBillIsPaidByCard() throws Exception {
        logIn();
        long balance = journey.server.balanceOf(CARD_DEPOSIT);
        BillPaymentActivity screen = inquire();
        assertEquals("the inquired bill is listed (shown: " + shown() + ")", 1, BillPaymentActivity.billList.size());
        assertEquals("860000", BillPaymentActivity.billList.get(0).info);

        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(CARD_DEPOSIT) == balance) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bill's amount left the card's deposit (shown: " + shown() + ")", balance - 860_000L, journey.server.balanceOf(CARD_DEPOSIT));

    }

    /** The screen opened with the card for a mobile bill; sara99's number typed and its inquiry sent. */
    private BillPaymentActivity inquire() throws Exception {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BillPaymentActivity.class);
        open.putExtra("card", card);
        open.putExtra("BILL_TYPE", 3);
        BillPaymentActivity screen = Robolectric.buildActivity(BillPaymentActivity.class, open).setup().get();
        screen.mobileValue.setText("09120000002");
        screen.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && BillPaymentActivity.billList.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return screen;
    }

    /** What the app showed last: its toast (for the failure messages). */
    private static String shown() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
