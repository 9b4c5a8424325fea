package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The periodic bill payments of a deposit, from the server report's periodic bill query (ReportPeriodicBillPaymentActivity)
 * through its answer handler (o.PeriodicBillPaymentReportHandler) to their list (ReportPeriodicBillPaymentResponseActivity):
 * the deposit's standing order at the bank is listed (the stand-in cannot tell the bill query from the transfer query).
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicBillPaymentReportJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        PeriodicTransferListActivity.transferList = new java.util.ArrayList<>();
    }

    @Test
    public void theDepositsStandingOrdersAreListedOnTheBillReport() throws Exception {
        logIn();
        ReportPeriodicBillPaymentActivity form = Robolectric.buildActivity(ReportPeriodicBillPaymentActivity.class, new Intent()).setup().get();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, Activity.RESULT_OK, null);
        form.findViewById(R.id.periodicTransferListOK).performClick();

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(form).getNextStartedActivity();
            if (opened != null && !ReportPeriodicBillPaymentResponseActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the periodic bill payment list (sent: " + journey.server.calls() + ")", opened);

        ReportPeriodicBillPaymentResponseActivity list = Robolectric.buildActivity(ReportPeriodicBillPaymentResponseActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.mainListView);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("2,500,000 ریال", String.valueOf(((TextView) row.findViewById(R.id.periodic_transfer_amount_textview)).getText()));
        rows.performItemClick(row, 0, 0);
        assertEquals(PeriodicBillReportDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
