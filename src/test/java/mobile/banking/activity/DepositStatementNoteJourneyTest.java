package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import common.DepositCache;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A note on a line of a deposit's statement: the statement (DepositInvoiceActivity, as DepositStatementJourneyTest asks
 * for it) lists the deposit's lines; a line opens its report (DepositInvoiceReportActivity), whose button opens the note
 * screen DepositInvoiceCommentGen2Activity; the note typed there goes to the bank's REST service
 * (deposit/invoice/comment, DepositInvoiceCommentViewModel), which keeps it on the line by its id; the bank's answer
 * puts it on the line the report shows, and the success box (o.ResultStateObserver) shows; its only button
 * (o.ActivityFinishListener) closes the note screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositStatementNoteJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aNoteOnAStatementLineIsKeptByTheBank() throws Exception {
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
        Intent opened = awaitStarted(form, DepositInvoiceListActivity2.class);
        assertNotNull("the answer opens the statement", opened);
        DepositInvoiceListActivity2 list = Robolectric.buildActivity(DepositInvoiceListActivity2.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView rows = list.observableListView;
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        opened = awaitStarted(list, DepositInvoiceReportActivity.class);
        assertNotNull("the line opens its report", opened);
        DepositInvoiceReportActivity report = Robolectric.buildActivity(DepositInvoiceReportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        report.reportButton.performClick();
        opened = awaitStarted(report, DepositInvoiceCommentGen2Activity.class);
        assertNotNull("the report opens the note screen", opened);

        DepositInvoiceCommentGen2Activity note = Robolectric.buildActivity(DepositInvoiceCommentGen2Activity.class, opened).setup().get();
        ((EditText) note.findViewById(R.id.noteEditText)).setText("Rent of May");
        note.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"Rent of May".equals(DepositInvoiceReportActivity.invoice.getComment())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank's answer puts the note on the line (calls: " + journey.server.calls() + ")",
                "Rent of May", DepositInvoiceReportActivity.invoice.getComment());
        assertEquals("Rent of May", journey.server.statementNoteOf(DEPOSIT, "Opening deposit"));

        android.app.Dialog box = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the success box is shown", box);
        ((mobile.banking.dialog.AlertDialog2) box).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("its button closes the note screen", note.isFinishing());
    }

    @Test
    public void aNoteWithAForbiddenCharacterOnItsSecondLineIsRefused() throws Exception {
        logIn();
        DepositInvoiceCommentGen2Activity.invoice = new mobile.banking.session.Invoice();
        DepositInvoiceCommentGen2Activity note = Robolectric.buildActivity(DepositInvoiceCommentGen2Activity.class, new Intent()).setup().get();
        ((EditText) note.findViewById(R.id.noteEditText)).setText("Rent of May\nand June & July");
        note.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the note is refused as holding a forbidden character",
                CardActivationCodeConfirmJourneyTest.shown(RuntimeEnvironment.getApplication().getString(R.string.invoice_Note_invalid)));
    }

    private static Intent awaitStarted(android.app.Activity activity, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null
                    || (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }
}
