package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.CardRecyclerAdapter;
import model.CardInfo;
import o.SingleValueResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import requests.BalanceRequest;
import sender.SecondarySender;

/**
 * Blocking a card from the card tab: the card's block cell (CardRecyclerAdapter) opens CardBlockIPGActivity with the
 * card; with its second PIN and CVV2, OK asks whether to block it, and yes sends the block (common.DefaultPayloadBuilder)
 * on the transaction channel; the app reports the request sent, and the stand-in bank refuses the card's next request as
 * a blocked card's.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTabBlockJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBlockCellBlocksTheCard() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        CardListNewActivity cards = Robolectric.buildActivity(CardListNewActivity.class).setup().get();
        CardRecyclerAdapter adapter = cards.cardAdapter;
        CardRecyclerAdapter.CardViewHolder row = adapter.onCreateViewHolder(new FrameLayout(cards), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        while (shadowOf(cards).getNextStartedActivity() != null) ; // the screens that the login started
        row.itemView.findViewById(R.id.card_Item7_TextView).performClick();
        Intent opened = shadowOf(cards).getNextStartedActivity();
        assertNotNull("the block cell opens a screen", opened);
        assertEquals(CardBlockIPGActivity.class.getName(), opened.getComponent().getClassName());

        CardBlockIPGActivity screen = Robolectric.buildActivity(CardBlockIPGActivity.class, opened).setup().get();
        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.findViewById(R.id.transactionOkButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        String sent = screen.getString(R.string.transaction_Alert2);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !sent.equals(ShadowToast.getTextOfLatestToast())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(sent, ShadowToast.getTextOfLatestToast());

        // blocked at the bank: the card's next request with its right second PIN is refused as a blocked card's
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
}
