package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The periodic transfers of a deposit, from the server report's periodic query (PeriodicListTransferActivity) to their
 * list (PeriodicTransferListActivity): sara99's standing order of the seed is listed; its row's cancel, confirmed, cancels
 * it at the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicTransferListJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        PeriodicTransferListActivity.transferList = new java.util.ArrayList<>();
    }

    @Test
    public void theDepositsPeriodicTransferIsListedAndCancelled() throws Exception {
        logIn();
        PeriodicListTransferActivity form = Robolectric.buildActivity(PeriodicListTransferActivity.class, new Intent()).setup().get();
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
            if (opened != null && !PeriodicTransferListActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the periodic transfer list (sent: " + journey.server.calls() + ")", opened);

        PeriodicTransferListActivity list = Robolectric.buildActivity(PeriodicTransferListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.mainListView);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("2,500,000 ریال", String.valueOf(((TextView) row.findViewById(R.id.periodic_transfer_amount_textview)).getText()));
        assertEquals("101-810-1001-1", String.valueOf(((TextView) row.findViewById(R.id.periodic_transfer_destination)).getText()));

        row.findViewById(R.id.periodic_cancel_relative_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog question = ShadowDialog.getLatestDialog();
        assertNotNull(question);
        ((o.MessageBox) question).controller.okButton.performClick();

        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !journey.server.standingOrders().get(0).getAsJsonObject().has("cancelled")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank cancelled the order (sent: " + journey.server.calls() + ")", journey.server.standingOrders().get(0).getAsJsonObject().has("cancelled"));
    }
}
