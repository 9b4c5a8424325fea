package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
 * A periodic Satna order's report: the periodic Satna form (PeriodicListSatnaActivity) asks the bank for the deposit's
 * orders, the answer opens PeriodicSatnaListActivity, and a touch on the order's row opens its report
 * (PeriodicSatnaReportActivity, PeriodicTransferReportActivity's receipt), which shows the order as the bank sent it.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicSatnaReportJourneyTest {
    private static final String DEPOSIT = "102-850-1002-2";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        PeriodicTransferListActivity.transferList = new java.util.ArrayList<>();
        PeriodicTransferReportActivity.detail = null;
    }

    @Test
    public void theOrdersRowOpensItsReport() throws Exception {
        logIn();
        PeriodicListSatnaActivity form = Robolectric.buildActivity(PeriodicListSatnaActivity.class, new Intent()).setup().get();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, Activity.RESULT_OK, null);
        form.findViewById(R.id.periodicTransferListOK).performClick();
        Intent opened = waitFor(form, PeriodicSatnaListActivity.class);
        assertNotNull("the answer opens the periodic Satna list (sent: " + journey.server.calls() + ")", opened);

        PeriodicSatnaListActivity list = Robolectric.buildActivity(PeriodicSatnaListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.mainListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent report = shadowOf(list).getNextStartedActivity();
        assertEquals(PeriodicSatnaReportActivity.class.getName(), report.getComponent().getClassName());

        PeriodicSatnaReportActivity screen = Robolectric.buildActivity(PeriodicSatnaReportActivity.class, report).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(screen.findViewById(R.id.contentPanel));
        assertTrue(shown, shown.contains(DEPOSIT));
        assertTrue(shown, shown.contains("IR050170000000123456789012"));
        assertTrue(shown, shown.contains("1,600,000,000"));
        assertTrue(shown, shown.contains("1405/09/01"));
    }

    private static Intent waitFor(Activity from, Class<?> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
