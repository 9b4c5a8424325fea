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

import entity.ConfigManager;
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
import org.robolectric.shadows.ShadowDialog;
import state.AppState;

/**
 * A debit card's statement is its deposit's, found through the bank's card list (o.CardActionRequest), which marks
 * ali1400's card as a debit card on its deposit; no deposit list is loaded. In the card-services session (the card
 * password after the login) the card tab's statement cell opens CardInvoiceActivity, which asks for the deposit
 * statement's lines or dates in place of the card's PIN and CVV2 (setDepositMode): OK with no number asks for it, OK with
 * a month sends the deposit's statement (InvoiceHelper takes the deposit from the card list; showDepositInvoice) and the
 * list shows the deposit's two lines of that month. In the main session the cell opens the deposit statement form
 * DepositInvoiceActivity on the card's deposit, whose dates limit the lines.
 */
@RunWith(RobolectricTestRunner.class)
public class DebitCardStatementJourneyTest {
    private static final String CARD = "5022291000000016";
    private static final String DEPOSIT = "101-810-1001-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCardServicesStatementListsTheDepositsLines() throws Exception {
        logIn("ali1400", "Secret@123");
        ConfigManager.get(true).setPassword("4862");
        CardPasswordActivity login = Robolectric.buildActivity(CardPasswordActivity.class, new Intent()).setup().get();
        login.passwordField.setText("4862");
        login.actionButton.performClick();
        waitFor(() -> "1".equals(AppState.loginType));
        Intent opened = openTheStatementCell();
        assertEquals(CardInvoiceActivity.class.getName(), opened.getComponent().getClassName());

        CardInvoiceActivity screen = Robolectric.buildActivity(CardInvoiceActivity.class, opened).setup().get();
        assertEquals("no PIN for a debit card's statement", View.GONE, screen.findViewById(R.id.layoutPin).getVisibility());
        assertNotNull("the deposit statement's form is shown", screen.findViewById(R.id.txtDepositNumber));
        screen.findViewById(R.id.transactionOkButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.invoice_Alert3), message.getText().toString());

        screen.invoiceTypeGroup.check(R.id.radio_invoice_by_date);
        screen.dateFromButton.setText("1405/09/01");
        screen.dateToButton.setText("1405/09/30");
        screen.findViewById(R.id.transactionOkButton).performClick();
        assertEquals("the deposit's lines of the month", 2, listedLines());
    }

    @Test
    public void theMainSessionsCellOpensTheDepositsStatementForm() throws Exception {
        logIn("ali1400", "Secret@123");
        Intent opened = openTheStatementCell();
        assertEquals(DepositInvoiceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(DEPOSIT, opened.getStringExtra("depositNumber"));
        DepositInvoiceActivity form = Robolectric.buildActivity(DepositInvoiceActivity.class, opened).setup().get();
        ((android.widget.RadioGroup) form.findViewById(R.id.segment_deposit_invoice)).check(R.id.radio_invoice_by_date);
        form.fromDateButton.setText("1405/09/05");
        form.toDateButton.setText("1405/09/30");
        form.actionButton.performClick();
        assertEquals("the deposit's line after the 5th", 1, listedLines());
    }

    /** The bank's card list loaded, then the card tab's statement cell of the card: the screen it opens. */
    private Intent openTheStatementCell() throws Exception {
        new mobile.banking.request.CardListRequest(o.CardOperation.CardBlock).execute();
        waitFor(() -> !AppState.cards.isEmpty());
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Ali's card";
        card.expireDate = "1408/12";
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
        return opened;
    }

    /** The lines of the statement list that the bank's answer opens. */
    private int listedLines() throws Exception {
        Intent[] list = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && DepositInvoiceListActivity2.class.getName().equals(next.getComponent().getClassName())) list[0] = next;
            return list[0] != null;
        });
        DepositInvoiceListActivity2 shown = Robolectric.buildActivity(DepositInvoiceListActivity2.class, list[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown.observableListView.getAdapter().getCount();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("waited (calls: " + journey.server.calls() + ")", done.getAsBoolean());
    }
}
