package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.CardRecyclerAdapter;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import o.SingleValueResponse;
import sender.SecondarySender;
import support.IrancellRequest;

/**
 * A card's own statement from the card tab: after a charge bought with sara99's card on the transaction channel, the
 * card's statement cell (CardRecyclerAdapter, InvoiceHelper: no deposit of the card known) opens CardInvoiceActivity
 * with the card; its second PIN and CVV2 send the card's statement (mb.InvoiceTransactionRequest) on the channel, and
 * the bank's answer reaches the app's o.CardInvoiceReportRequest, which opens CardInvoiceReportActivity on the card's
 * lines: the charge is the newest.
 */
@RunWith(RobolectricTestRunner.class)
public class CardStatementJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theStatementCellListsTheCardsCharge() throws Exception {
        logIn();
        if (SecondarySender.instance == null) {
            SecondarySender.instance = new SecondarySender();
        }
        IrancellRequest charge = new IrancellRequest();
        charge.recId = 5;
        charge.setCardNumber(CARD);
        charge.cvv2 = "456";
        charge.expireDate = "1409/06";
        charge.pin = "90871";
        charge.amount = "20000";
        charge.mobileNumber = "09351234567";
        SecondarySender.instance.send(charge);
        assertTrue(charge.answer, new SingleValueResponse(charge.answer).successful);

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
        row.itemView.findViewById(R.id.card_Item5_TextView).performClick();
        Intent opened = shadowOf(cards).getNextStartedActivity();
        assertNotNull("the statement cell opens a screen", opened);
        assertEquals(CardInvoiceActivity.class.getName(), opened.getComponent().getClassName());

        CardInvoiceActivity screen = Robolectric.buildActivity(CardInvoiceActivity.class, opened).setup().get();
        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.findViewById(R.id.transactionOkButton).performClick();
        Intent report = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && report == null) {
            shadowOf(Looper.getMainLooper()).idle();
            report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (report != null && !CardInvoiceReportActivity.class.getName().equals(report.getComponent().getClassName())) {
                report = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the bank's answer opens the card's statement", report);
        CardInvoiceReportActivity list = Robolectric.buildActivity(CardInvoiceReportActivity.class, report).setup().get();
        assertEquals(1, CardInvoiceReportActivity.reports.size());
        assertEquals("1", CardInvoiceReportActivity.reports.get(0).first);
        assertEquals("20000", CardInvoiceReportActivity.reports.get(0).second);
        LinearLayout rows = list.findViewById(com.fennolin.podchat.R.id.contentPanel);
        assertEquals(1, rows.getChildCount());
    }
}
