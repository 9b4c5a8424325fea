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

import common.SessionData;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import o.CardOperation;
import o.SingleValueResponse;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import requests.BalanceRequest;
import sender.SecondarySender;

/**
 * Turning a card's second PIN off: the menu's card password item opens the card list for that purpose
 * (CardListMultiPurposeActivity with CardOperation.BlockCardPin2, over the session's cards); the card picked and
 * the question confirmed, the app sends CardPin2BlockRequest over the transaction channel; on the stand-in bank's
 * answer the app's answer handler reports it done, and the bank refuses the card's next request as one whose second PIN is
 * blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPin2BlockJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        SessionData.cards.clear();
    }

    @Test
    public void aCardsSecondPinIsBlockedFromTheCardList() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        SessionData.cards.clear();
        SessionData.cards.add(card);

        // as SettingListActivity's card password item opens it when the session holds cards
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardListMultiPurposeActivity.class);
        intent.putExtra("cardListMessagePurpose", CardOperation.BlockCardPin2);
        ActivityController<CardListMultiPurposeActivity> controller = Robolectric.buildActivity(CardListMultiPurposeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        AdapterView<?> cards = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        assertNotNull("the list box of the cards", cards);
        cards.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue("asked about " + CARD + ": " + message(question), String.valueOf(message(question)).contains("5022-2910-0000-0024"));
        question.findViewById(R.id.okButton).performClick();

        // the bank's answer: the second PIN's own answer handler (shared.DeactivateSecondPinHandler) reports it turned off
        String done = "\u0631\u0645\u0632 \u062f\u0648\u0645 \u06a9\u0627\u0631\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.equals(ShadowToast.getTextOfLatestToast())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(done, ShadowToast.getTextOfLatestToast());

        // the card's next request with its right second PIN is refused: the second PIN is blocked at the bank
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
        assertEquals("3007", answer.status);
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
