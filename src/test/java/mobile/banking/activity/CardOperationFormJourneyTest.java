package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import o.CardOperation;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import o.SingleValueResponse;
import requests.BalanceRequest;
import sender.SecondarySender;

/**
 * The card operation form of the older version (CardOperationActivity; its one opener is the older card services
 * menu's card block request when the channel is interrupted: launched directly after the login) for a card block:
 * a card number that fails the card check is refused and nothing is sent; the card's number typed into the four
 * fields and the button tapped, the block goes to the stand-in bank over the transaction channel, the form closes,
 * and the bank refuses the card's next request as that of a blocked card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardOperationFormJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theTypedCardIsBlocked() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardOperationActivity.class);
        intent.putExtra("cardListMessagePurpose", CardOperation.CardBlock);
        CardOperationActivity form = Robolectric.buildActivity(CardOperationActivity.class, intent).setup().get();
        type(form, "5022", "2910", "0000", "002");
        form.findViewById(R.id.saveCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("شماره کارت صحیح نیست", form.getValidationError());
        assertNull("a short number sends nothing", form.request);

        type(form, "5022", "2910", "0000", "0024");
        form.findViewById(R.id.saveCard).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !form.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the form closes once the bank answered", form.isFinishing());
        assertEquals(CARD, ((o.PrefixedText) form.request).text);

        // the card is blocked at the bank: its next request (its balance, with its right second PIN) is refused
        if (SecondarySender.instance == null) {
            SecondarySender.instance = new SecondarySender();
        }
        BalanceRequest balance = new BalanceRequest(0);
        balance.recId = 4;
        balance.setCardNumber(CARD);
        balance.cvv2 = "456";
        balance.expireDate = "1409/06";
        balance.pin = "90871";
        SecondarySender.instance.send(balance);
        SingleValueResponse answer = new SingleValueResponse(balance.answer);
        assertFalse(answer.successful);
        assertEquals("3006", answer.status);
    }

    private static void type(CardOperationActivity form, String... parts) {
        int[] ids = {R.id.cardNumber1, R.id.cardNumber2, R.id.cardNumber3, R.id.cardNumber4};
        for (int i = 0; i < 4; i++) {
            ((EditText) form.findViewById(ids[i])).setText(parts[i]);
        }
    }
}
