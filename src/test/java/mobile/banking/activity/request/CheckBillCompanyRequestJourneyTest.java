package mobile.banking.activity.request;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The other copy of the bill company check, on the card form (nothing in the app opens it, so the test opens it after
 * the login with one of sara99's cards): the bill's ids set, the PIN and CVV2 typed, OK sends the check
 * (common.CheckBillCompanyState) on the transaction channel; the bank's answer goes to the app's handler
 * (o.CheckBillCompanyHandler), which marks the request's record accepted. Ids that do not form a bill are refused on
 * the form, and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckBillCompanyRequestJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBankAcceptsTheCheckedBill() throws Exception {
        logIn();
        CheckBillCompanyRequest screen = open("1122334455116", "35040183");
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (screen.transaction == null || !"S".equals(screen.transaction.status)
                || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the answer was handled (shown: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")",
                "S", screen.transaction.status);
        assertEquals("1", screen.transaction.statusCode);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.transaction_Alert2),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idsThatFormNoBillAreRefusedOnTheForm() throws Exception {
        logIn();
        CheckBillCompanyRequest screen = open("1122334455116", "35040184");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bill_Alert0),
                message == null ? null : String.valueOf(message.getText()));
        assertNull("nothing was sent", screen.request);
    }

    /** The screen opened with sara99's card; the bill's ids set, the PIN and CVV2 typed, OK tapped. */
    private static CheckBillCompanyRequest open(String billId, String paymentId) {
        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckBillCompanyRequest.class);
        intent.putExtra("card", card);
        CheckBillCompanyRequest screen = Robolectric.buildActivity(CheckBillCompanyRequest.class, intent).setup().get();
        screen.setBillNumber(billId);
        screen.setPaymentCode(paymentId);
        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.findViewById(R.id.transactionOkButton).performClick();
        return screen;
    }
}
