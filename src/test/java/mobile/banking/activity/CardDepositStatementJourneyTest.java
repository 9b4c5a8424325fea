package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import common.DepositCache;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.session.Invoice;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import model.CardInfo;
import support.InvoiceType;

/**
 * A card deposit's statement: on the card statement screen (CardInvoiceActivity) with sara99's card, the statement of
 * the card's deposit (showDepositInvoice, as the card inquiry's answer calls it) sends DepositInvoiceRequest on the
 * transaction channel; the bank's answer reaches the app's o.DepositInvoiceTask, which opens the statement list
 * DepositInvoiceListActivity2 as the card's (flag and card number) on the deposit's lines. A note on a line
 * (DepositInvoiceCommentActivity, the card statement's note screen) is kept at the bank by the line's id, and the answer
 * reaches o.CommentSavedHandler, which shows it on the line.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDepositStatementJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCardsDepositStatementIsListed() throws Exception {
        logIn();
        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && DepositCache.getDeposits().get(DEPOSIT) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CardInvoiceActivity.class);
        start.putExtra("card", card);
        CardInvoiceActivity screen = Robolectric.buildActivity(CardInvoiceActivity.class, start).setup().get();
        // the deposit-card form, as updateCvv2Availability sets it for a card that CardManager knows as a deposit card
        screen.setDepositMode(true);
        screen.depositNumberEdit.setText("10");
        screen.showDepositInvoice(DEPOSIT);

        Intent opened = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened != null && !DepositInvoiceListActivity2.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the statement", opened);
        assertEquals(String.valueOf(InvoiceType.DepositInvoiceForCard.toInteger()), opened.getStringExtra("flag"));
        assertEquals(CARD, opened.getStringExtra("card_number"));
        DepositInvoiceListActivity2 list = Robolectric.buildActivity(DepositInvoiceListActivity2.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.observableListView.getAdapter().getCount());
        Invoice line = (Invoice) list.observableListView.getAdapter().getItem(0);
        assertEquals("Opening deposit", line.getDescription());

        // the card statement's line report opens the channel's note screen on the line (DepositInvoiceReportActivity's button)
        DepositInvoiceCommentActivity.invoice = line;
        DepositInvoiceCommentActivity note = Robolectric.buildActivity(DepositInvoiceCommentActivity.class, new Intent()).setup().get();
        ((EditText) note.findViewById(R.id.noteEditText)).setText("Salary");
        note.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"Salary".equals(line.getComment())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank's answer (o.CommentSavedHandler) shows the kept note on the line", "Salary", line.getComment());
    }
}
