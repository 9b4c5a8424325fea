package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.database.entity.sayad.PichakChequeConfirmReport;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Sayad reports (ReportSayadActivity, the transactions tab's "Sayad reports" row) after an acceptance: the holder
 * accepts her cheque on PichakChequeConfirmActivity (the bank records it, the app keeps its report), then the reports
 * menu's accept row opens SayadConfirmReportListActivity, which lists that cheque; its row opens the accept screen
 * with the cheque's report (BaseSayadReportListActivity's detail intent).
 */
@RunWith(RobolectricTestRunner.class)
public class SayadConfirmReportJourneyTest {
    private static final String SAYAD_ID = "5234567890123453";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void anAcceptedChequeIsListedInTheAcceptReports() throws Exception {
        logIn();
        PichakChequeConfirmActivity accept = Robolectric.buildActivity(PichakChequeConfirmActivity.class,
                new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) accept.findViewById(R.id.sayad_id_input)).setText(SAYAD_ID);
        accept.findViewById(R.id.header).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && accept.findViewById(R.id.accept) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ((RadioButton) accept.findViewById(R.id.accept)).setChecked(true);
        accept.findViewById(R.id.submit_button).performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.acceptanceOf(SAYAD_ID) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("ACCEPTED", journey.server.acceptanceOf(SAYAD_ID));

        ReportSayadActivity reports = Robolectric.buildActivity(ReportSayadActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = reports.findViewById(R.id.main_list_view);
        rows.performItemClick(rows, 1, 1);
        Intent opened = shadowOf(reports).getNextStartedActivity();
        assertEquals(SayadConfirmReportListActivity.class.getName(), opened.getComponent().getClassName());

        SayadConfirmReportListActivity list = Robolectric.buildActivity(SayadConfirmReportListActivity.class, opened).setup().get();
        ArrayList<PichakChequeConfirmReport> shown = list.loadItems();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && shown.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shown = list.loadItems();
        }
        assertEquals("the accept reports list the cheque", 1, shown.size());
        assertEquals(SAYAD_ID, shown.get(0).sayadId);
        assertTrue(list.loadTransactionItems().size() == 1);

        // the row touched opens the accept screen with the cheque's report
        ListView listed = list.findViewById(R.id.listView);
        listed.performItemClick(listed, 0, listed.getAdapter().getItemId(0));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PichakChequeConfirmActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(SAYAD_ID, ((PichakChequeConfirmReport) detail.getParcelableExtra("CHEQUE_ACCEPT_RESPONSE_MODEL")).sayadId);
    }

    @Test
    public void theBackIconOfAReportsReceiptClosesIt() throws Exception {
        logIn();
        PichakChequeConfirmReport report = new PichakChequeConfirmReport(1, SAYAD_ID, "057", "Accepted", "300003", "D01",
                "5000000", "1405/09/01", null, null, null, null, null);
        PichakChequeConfirmActivity receipt = Robolectric.buildActivity(PichakChequeConfirmActivity.class,
                new Intent().putExtra("CHEQUE_ACCEPT_RESPONSE_MODEL", report)).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && receipt.findViewById(R.id.receipt_section) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the report opens its receipt", receipt.findViewById(R.id.receipt_section) != null);
        receipt.binding.toolbar.backIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the back icon closes the receipt", receipt.isFinishing());
    }
}
