package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import common.DepositCache;
import entity.AccountType;
import entity.Deposit2;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.util.AlertUtil;
import o.SessionState;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import service.ServiceLocator;
import support.PodTokenRefresher;

/**
 * A Pol transfer from the deposit transfer form to the state that the bank keeps for it: the form (bank tab, Pol, a
 * saved Sheba, amount, reason, description) sends it in one step; the bank moves the money and its answer goes to the
 * app's o.ScrollTransferResponse, which shows the tracking number and keeps it on the transfer's record (waiting for
 * Pol). The kept transfers' list opens its report, whose last-state button asks the bank (PolStateRequest); the answer
 * (the deposit's Pol transfers) goes to o.ScrollTransferHandler, which keeps the bank's state on the report and reopens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PolTransferStateJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    private static final String SHEBA = "IR050170000000123456789012";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPolTransfersReportAsksTheBankItsState() throws Exception {
        logIn();
        Deposit deposit = loadDeposit(SOURCE);
        long source = journey.server.balanceOf(SOURCE);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", deposit);
        open.putExtra("showSourceButton", true);
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.radioGroupSelector.check(R.id.deposit_transfer_to_bank_radio);
        form.radioButtonPol.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Deposit2 sheba = new Deposit2();
        sheba.name = "Reza";
        sheba.number = SHEBA;
        ShebaActivity.savedDeposit = sheba;
        form.onActivityResult(1008, Activity.RESULT_OK, null);
        form.amountEdit.setText("3000000");
        form.concernButton.performClick();
        new ConcernSelectListener(form).onClick(null, 0);
        form.editTextOldConcern.setText("Rent");
        form.findViewById(R.id.transactionOkButton).performClick();

        // the answer's tracking number is shown and kept on the transfer's record
        String told = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0648\u0627\u0644\u0647 \u0628\u06cc\u0646 \u0628\u0627\u0646\u06a9\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\n\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc : \\d+";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !String.valueOf(AlertUtil.lastMessage).matches(told)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("shown: " + AlertUtil.lastMessage + " (calls: " + journey.server.calls() + ")", String.valueOf(AlertUtil.lastMessage).matches(told));
        assertEquals(source - 3_000_000L, journey.server.balanceOf(SOURCE));
        AccountType kept = (AccountType) ServiceLocator.getInstance().transactionService.findById(form.transaction.getRecId(), AccountType.class);
        assertEquals("S", kept.status);
        assertTrue(AlertUtil.lastMessage.endsWith(kept.referenceNumber));
        assertEquals("0", journey.server.transferStatus(kept.referenceNumber));

        DepositTransferReportListActivity reports = Robolectric.buildActivity(DepositTransferReportListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositTransferReportListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = reports.findViewById(R.id.reportListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent opened = shadowOf(reports).getNextStartedActivity();
        DepositTransferReportActivity report = Robolectric.buildActivity(DepositTransferReportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(kept.getRecId(), report.transaction.getRecId());
        assertTrue("the report offers the Pol state inquiry", report.isRegistrationPending());
        assertNotNull("its last state: waiting for Pol", withText(report.getWindow().getDecorView(), report.getString(R.string.report_WaitingForPol)));

        report.reportButton.performClick();
        Intent reopened = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && reopened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            reopened = shadowOf(report).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the state's answer reopens the report (calls: " + journey.server.calls() + ")", reopened);
        AccountType shown = (AccountType) reopened.getSerializableExtra("report");
        assertEquals(kept.getRecId(), shown.getRecId());
        assertEquals("the bank's state of the transfer", journey.server.transferStatus(kept.referenceNumber), shown.statusCode);
        DepositTransferReportActivity again = Robolectric.buildActivity(DepositTransferReportActivity.class, reopened).setup().get();
        assertFalse("a settled Pol transfer asks no more", again.isRegistrationPending());
    }

    private static android.view.View withText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The deposit as the main menu's deposit list loads it from the bank (the form reads its source from that list). */
    private Deposit loadDeposit(String number) throws Exception {
        PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && SessionState.getToken() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup();
        Deposit deposit = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && deposit == null) {
            shadowOf(Looper.getMainLooper()).idle();
            deposit = DepositCache.getDeposits().get(number);
            Thread.sleep(20);
        }
        assertNotNull("the deposit list was loaded", deposit);
        return deposit;
    }
}
