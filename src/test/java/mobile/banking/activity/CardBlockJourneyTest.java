package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.Vector;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import o.SingleValueResponse;
import requests.BalanceRequest;
import sender.SecondarySender;

/**
 * Blocking a card: the card list for blocking (CardListForBlockActivity, given the customer's cards as its callers
 * give them) shows the cards in a list box; the card picked and its block confirmed, the app sends the block
 * (CardBlockRequest) over the transaction channel; on the stand-in bank's answer the app reports the request done, and
 * the bank refuses the card's next request as that of a blocked card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardBlockJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aCardPickedFromTheListIsBlocked() throws Exception {
        logIn();
        CardListForBlockActivity.names = new Vector<>();
        CardListForBlockActivity.names.add(CARD);
        ActivityController<CardListForBlockActivity> controller = Robolectric.buildActivity(CardListForBlockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardListForBlockActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // the list box of the cards: the customer's card is picked
        AdapterView<?> cards = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        assertNotNull("the list box of the cards", cards);
        cards.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // the question whether to block it: yes
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue("asked about " + CARD + ": " + message(question), String.valueOf(message(question)).contains("5022-2910-0000-0024"));
        question.findViewById(R.id.okButton).performClick();

        // the bank's answer: the app's answer handler (o.CardBlockedRequest) reports the card blocked
        String done = "\u06a9\u0627\u0631\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0645\u0633\u062f\u0648\u062f \u0634\u062f";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.equals(ShadowToast.getTextOfLatestToast())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(done, ShadowToast.getTextOfLatestToast());

        // and the card is blocked at the bank: its next request (its balance, with its right second PIN) is refused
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
        controller.pause().stop().destroy();
    }

    private static String message(Dialog dialog) {
        if (dialog == null) {
            return null;
        }
        TextView text = dialog.findViewById(R.id.messageTextBlock);
        if (text == null) {
            text = dialog.findViewById(android.R.id.message);
        }
        return text == null ? null : String.valueOf(text.getText());
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
