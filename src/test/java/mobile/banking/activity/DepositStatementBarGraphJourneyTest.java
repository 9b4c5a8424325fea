package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import common.DepositCache;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import o.PeriodicTransferSchedule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A deposit's statement drawn as bars: the statement list DepositInvoiceListActivity2 (reached as in
 * DepositStatementJourneyTest) has a bar-graph button that opens DepositInvoiceGraphActivity with graph type 2; the
 * screen sums the statement's lines by month, day and hour, one bar a period, each bar carrying its period
 * (o.PeriodicTransferSchedule: credit or debit, the sum, the period's label and kind, the statement's first and last
 * date) for the bar marker; with one line the hourly bars are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositStatementBarGraphJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBarGraphSumsTheStatementByPeriod() throws Exception {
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
        String lineDate = ((mobile.banking.session.Invoice) list.observableListView.getAdapter().getItem(0)).getDate();

        list.findViewById(R.id.graph_bar_Linear).performClick();
        Intent graphIntent = shadowOf(list).getNextStartedActivity();
        assertNotNull("the bar button opens the graph", graphIntent);
        assertEquals(2, graphIntent.getIntExtra("graph_type", 0));
        DepositInvoiceGraphActivity graph = Robolectric.buildActivity(DepositInvoiceGraphActivity.class, graphIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the screen draws its graph 100 ms after its start
        assertEquals(View.VISIBLE, graph.findViewById(R.id.barLayout).getVisibility());
        assertEquals("one line: the hourly bars", View.VISIBLE, graph.hourlyChart.getVisibility());
        assertEquals(View.GONE, graph.monthlyChart.getVisibility());

        BarDataSet credits = graph.hourlyChart.getData().getDataSetByIndex(0);
        BarEntry bar = null;
        for (BarEntry e : credits.getEntries()) {
            if (e.getVal() != 0f) {
                assertTrue("one hour holds a credit", bar == null);
                bar = e;
            }
        }
        assertNotNull("the line's hour has a credit bar: date " + lineDate + ", hours " + graph.hourlyChart.getData().getXVals() + ", n " + credits.getEntryCount(), bar);
        assertEquals(1_690_000_000f, bar.getVal(), 1f);
        PeriodicTransferSchedule period = (PeriodicTransferSchedule) bar.getData();
        assertTrue("a credit bar", period.isActive);
        assertEquals(1_690_000_000L, period.nextRunTime);
        assertEquals(PeriodicTransferSchedule.PeriodUnit.Hourly, period.period);
        assertEquals(lineDate.substring(0, 13) + ":00:00", period.name);
        assertEquals("the first bar starts at the statement's first line", lineDate,
                ((PeriodicTransferSchedule) credits.getEntries().get(0).getData()).startDate);
    }
}
