package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

/**
 * A deposit's statement: with the deposits loaded (the main menu's deposit tab), the statement form
 * DepositInvoiceActivity for the deposit, asked for its last 10 lines, sends its request on the transaction channel;
 * the bank's answer reaches the app's answer handler o.DepositInvoiceTask, which opens the statement list
 * DepositInvoiceListActivity2 on the lines of the deposit as the bank keeps them; its deposits' pie button opens
 * DepositInvoiceGraphActivity, whose legend shares the credits out by kind.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositStatementJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theStatementListsTheDepositsLines() throws Exception {
        logIn();
        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && DepositCache.getDeposits().get(DEPOSIT) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        Intent start = new Intent(RuntimeEnvironment.getApplication(), DepositInvoiceActivity.class);
        start.putExtra("depositNumber", DEPOSIT);
        DepositInvoiceActivity form = Robolectric.buildActivity(DepositInvoiceActivity.class, start).setup().get();
        form.invoiceNumberEditText.setText("10");
        form.actionButton.performClick();

        Intent opened = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened == null) opened = shadowOf(form).getNextStartedActivity();
            if (opened != null && !DepositInvoiceListActivity2.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the statement (calls: " + journey.server.calls() + ")", opened);
        DepositInvoiceListActivity2 list = Robolectric.buildActivity(DepositInvoiceListActivity2.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // bank-data.json: the deposit's one line
        assertEquals(1, list.observableListView.getAdapter().getCount());
        Invoice line = (Invoice) list.observableListView.getAdapter().getItem(0);
        assertEquals("Opening deposit", line.getDescription());
        assertEquals("1690000000", line.getAmount());

        // the deposits' pie of the statement (DepositInvoiceGraphActivity, graph type 3): the one credit line is all of it
        list.findViewById(R.id.graph_pie_deposit_Linear).performClick();
        Intent graphIntent = shadowOf(list).getNextStartedActivity();
        assertNotNull("the pie button opens the graph", graphIntent);
        assertEquals(DepositInvoiceGraphActivity.class.getName(), graphIntent.getComponent().getClassName());
        DepositInvoiceGraphActivity graph = Robolectric.buildActivity(DepositInvoiceGraphActivity.class, graphIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the screen draws its graph 100 ms after its start
        assertEquals(android.view.View.VISIBLE, graph.findViewById(R.id.pieDepositRelative).getVisibility());
        android.widget.ListView legend = graph.findViewById(R.id.pieDepositLegendListView);
        assertEquals("one kind of deposit", 1, legend.getAdapter().getCount());
        support.LegendItem share = (support.LegendItem) legend.getAdapter().getItem(0);
        assertEquals(1_690_000_000.0, share.amount, 0.5);
        assertEquals(100f, share.percent, 0.01f);
    }
}
