package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import reports.BalanceReport;
import service.ServiceLocator;

/**
 * A kept report list's "delete all": after the login, the balance report list (BalanceReportListActivity) shows a kept
 * balance record; the delete-all button asks first (ReportListActivity.showDeleteConfirmDialog) and its OK
 * (o.ReportFlagListener) deletes the records shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportDeleteConfirmJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void deleteAllAsksAndItsOkDeletesTheShownReports() throws Exception {
        logIn();
        BalanceReport kept = new BalanceReport();
        kept.type = "N";
        kept.amount = "1000";
        // kept as TransactionActivity keeps a transaction's record (the id that save gives)
        kept.setRecId(ServiceLocator.getInstance().transactionService.save(kept));

        BalanceReportListActivity list = Robolectric.buildActivity(BalanceReportListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.adapter.getCount());
        list.findViewById(R.id.deleteAll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog asked = ShadowDialog.getLatestDialog();
        asked.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ServiceLocator.getInstance().transactionService.findAll(BalanceReport.class, null).length);
    }
}
