package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.CardRecyclerAdapter;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;

/**
 * A debit card's statement after the bank's card list is loaded: the card list (o.CardActionRequest) marks sara99's card
 * as a debit card, so its statement screen (CardInvoiceActivity, from the card tab's statement cell) asks for the
 * deposit's statement in place of the card's PIN and CVV2 (setDepositMode), and OK with no number asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitCardStatementJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aDebitCardsStatementAsksForTheDepositsStatement() throws Exception {
        logIn();
        new mobile.banking.request.CardListRequest(o.CardOperation.CardBlock).execute();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AppState.cards.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's cards are kept", AppState.cards.size() > 0);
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
        while (shadowOf(cards).getNextStartedActivity() != null) ; // the screens that the login and the card list started
        row.itemView.findViewById(R.id.card_Item5_TextView).performClick();
        Intent opened = shadowOf(cards).getNextStartedActivity();
        assertNotNull("the statement cell opens a screen", opened);
        assertEquals(CardInvoiceActivity.class.getName(), opened.getComponent().getClassName());

        CardInvoiceActivity screen = Robolectric.buildActivity(CardInvoiceActivity.class, opened).setup().get();
        assertEquals("no PIN for a debit card's statement", View.GONE, screen.findViewById(R.id.layoutPin).getVisibility());
        assertNotNull("the deposit statement's form is shown", screen.findViewById(R.id.txtDepositNumber));
        screen.findViewById(R.id.transactionOkButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.invoice_Alert3), message.getText().toString());
    }
}
