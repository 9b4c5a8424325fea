package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import mobile.banking.util.AlertUtil;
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
 * it at the bank, whose answer goes to o.ScrollOperationStatus (its message shown).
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

    /** o.ScrollOperationStatus's message of a done cancel. */
    private static final String CANCELLED = "\u0644\u063a\u0648 \u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0645\u0633\u062a\u0645\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.";

    private static void awaitMessage(String expected) throws Exception {
        for (long end = System.currentTimeMillis() + 15_000; !expected.equals(AlertUtil.lastMessage) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theDepositsPeriodicTransferIsListedAndCancelled() throws Exception {
        logIn();
        cancelTheRow(openTheList());
        awaitCancelled();
        awaitMessage(CANCELLED);
        assertEquals("the cancel's answer handler (o.ScrollOperationStatus) tells it is done", CANCELLED, AlertUtil.lastMessage);
    }

    /** A cancel that the bank refuses (the order was cancelled already) shows the bank's message only; the list stays. */
    @Test
    public void aRefusedCancelShowsTheBanksMessage() throws Exception {
        logIn();
        Intent opened = openTheList();
        cancelTheRow(opened);
        awaitCancelled();
        awaitMessage(CANCELLED);
        org.robolectric.shadows.ShadowToast.reset();
        PeriodicTransferListActivity again = cancelTheRow(opened);
        awaitMessage("The periodic transfer is already cancelled.");
        assertEquals("The periodic transfer is already cancelled.", AlertUtil.lastMessage);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the list stays", again.isFinishing());
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast(CANCELLED));
    }

    private void awaitCancelled() throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !journey.server.standingOrders().get(0).getAsJsonObject().has("cancelled")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank cancelled the order (sent: " + journey.server.calls() + ")", journey.server.standingOrders().get(0).getAsJsonObject().has("cancelled"));
    }

    /** The deposit's periodic transfers asked from the periodic query's form: the intent of the list that the answer opens. */
    private Intent openTheList() throws Exception {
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
        return opened;
    }

    /** The list shown, its row's cancel confirmed. */
    private PeriodicTransferListActivity cancelTheRow(Intent opened) {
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
        AlertUtil.lastMessage = null;
        ((o.MessageBox) question).controller.okButton.performClick();
        return list;
    }
}
