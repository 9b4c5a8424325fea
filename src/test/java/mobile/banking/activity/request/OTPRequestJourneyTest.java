package mobile.banking.activity.request;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The other copy of the OTP request, on the card form (nothing in the app opens it, so the test opens it after the
 * login with one of sara99's cards): the PIN and CVV2 typed, OK sends the card's OTP request on the transaction
 * channel (message.CardOtpData, the card form's request) and the bank's answer shows the screen's success.
 */
@RunWith(RobolectricTestRunner.class)
public class OTPRequestJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBankAcceptsTheOtpRequest() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPRequest.class);
        intent.putExtra("card", card);
        OTPRequest screen = Robolectric.buildActivity(OTPRequest.class, intent).setup().get();
        ((EditText) screen.findViewById(mob.banking.android.R.id.vPasswordEditText)).setText("90871");
        ((EditText) screen.findViewById(mob.banking.android.R.id.cvv2EditText)).setText("456");
        screen.findViewById(mob.banking.android.R.id.transactionOkButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        String sent = RuntimeEnvironment.getApplication().getString(mob.banking.android.R.string.transaction_Alert2);
        while (System.currentTimeMillis() < end && !sent.equals(ShadowToast.getTextOfLatestToast())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank's answer reached the screen's success", sent, ShadowToast.getTextOfLatestToast());
    }
}
