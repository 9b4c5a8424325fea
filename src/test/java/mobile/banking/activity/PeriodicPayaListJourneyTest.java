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
 * A deposit's periodic Paya transfers from the server reports' menu, against the stand-in bank (its seed holds a
 * periodic Paya order of sara99's joint deposit): the periodic Paya form (PeriodicListPayaActivity, as
 * ServerReportMainActivity opens it) with that deposit picked sends its query (requests.PayaListRequest) on the
 * transaction channel; the bank's answer reaches o.PeriodicPayaListAction, which opens PeriodicPayaListActivity with
 * the Paya order only; its row's cancel, confirmed, sends request.PayaItemRequest and the bank cancels the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicPayaListJourneyTest {
    private static final String DEPOSIT = "102-850-1002-2";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        PeriodicTransferListActivity.transferList = new java.util.ArrayList<>();
    }

    @Test
    public void theDepositsPeriodicPayaIsListedAndCancelled() throws Exception {
        logIn();
        PeriodicListPayaActivity form = Robolectric.buildActivity(PeriodicListPayaActivity.class, new Intent()).setup().get();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, Activity.RESULT_OK, null);
        form.findViewById(R.id.periodicTransferListOK).performClick();

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(form).getNextStartedActivity();
            if (next != null && PeriodicPayaListActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the periodic Paya list (sent: " + journey.server.calls() + ")", opened);

        PeriodicPayaListActivity list = Robolectric.buildActivity(PeriodicPayaListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.mainListView);
        assertEquals("only the deposit's Paya order (its Satna order is of another kind)", 1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("IR740170000000555666777888", String.valueOf(((TextView) row.findViewById(R.id.periodic_transfer_destination)).getText()));

        row.findViewById(R.id.periodic_cancel_relative_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !journey.server.standingOrders().get(2).getAsJsonObject().has("cancelled")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank cancelled the order (sent: " + journey.server.calls() + ")", journey.server.standingOrders().get(2).getAsJsonObject().has("cancelled"));
    }
}
