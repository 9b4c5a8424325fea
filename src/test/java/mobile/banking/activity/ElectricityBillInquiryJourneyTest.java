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
 * An electricity bill inquired and paid by card: after the login, the card bill payment screen opens with one of
 * sara99's cards for an electricity bill (BILL_TYPE 1). OK with the bill id sends its inquiry
 * (mobile.banking.request.BillInquiryRequest) on the transaction channel; the bank's answer (o.ShowFlashMessageStep)
 * lists the bill with its payment id; with the second PIN and CVV2, OK pays it from the card's deposit. A bill id that
 * no bill has is refused as a bill id, also when it has the form of a mobile number (whose bill inquiry has its layout).
 */
@RunWith(RobolectricTestRunner.class)
public class ElectricityBillInquiryJourneyTest {
    private static final String CARD_DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theInquiredElectricityBillIsListedAndPaid() throws Exception {
        logIn();
        long balance = journey.server.balanceOf(CARD_DEPOSIT);
        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BillPaymentActivity.class);
        open.putExtra("card", card);
        open.putExtra("BILL_TYPE", 1);
        BillPaymentActivity screen = Robolectric.buildActivity(BillPaymentActivity.class, open).setup().get();
        // a bill id that no bill has, of ten digits from 9 as a mobile number is, is refused as a bill id
        screen.elecBillIdValue.setText("9876543210");
        mobile.banking.util.AlertUtil.lastMessage = null;
        screen.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && mobile.banking.util.AlertUtil.lastMessage == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("The bill or payment id is wrong.", mobile.banking.util.AlertUtil.lastMessage);

        screen.elecBillIdValue.setText("12345678920");
        screen.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && BillPaymentActivity.billList.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the inquired bill is listed (shown: " + shown() + ")", 1, BillPaymentActivity.billList.size());
        assertEquals("42040189", BillPaymentActivity.billList.get(0).paymentId);

        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(CARD_DEPOSIT) == balance) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bill's amount left the card's deposit (shown: " + shown() + ")", balance - 420_000L, journey.server.balanceOf(CARD_DEPOSIT));
    }

    private static String shown() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
