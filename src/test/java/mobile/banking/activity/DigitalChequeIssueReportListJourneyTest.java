package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The report of the digital cheques issued: once sara99 has issued a digital cheque (the issue journey of
 * DigitalChequeIssueJourneyTest, run as it stands against this test's bank), the repository keeps the issue's report;
 * the transactions tab's Sayad reports row opens ReportSayadActivity, whose digital cheque row opens
 * DigitalChequeIssueReportListActivity, which lists the issued cheque by its Sayad id and amount.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeIssueReportListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theIssuedChequeIsListed() throws Exception {
        DigitalChequeIssueJourneyTest issue = new DigitalChequeIssueJourneyTest();
        issue.journey.server = journey.server;
        issue.aChequeFromTheBookIsIssuedToTheInquiredReceiver();

        ReportMainActivity menu = Robolectric.buildActivity(ReportMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportMainActivity.class)).setup().get();
        int row = 0;
        while (!menu.getString(R.string.sayad_report_main_title).equals(menu.adapter.items.get(row).text)) {
            row++;
        }
        menu.listView.performItemClick(menu.adapter.getView(row, null, menu.listView), row, row);
        Intent sayad = shadowOf(menu).getNextStartedActivity();
        assertEquals(ReportSayadActivity.class.getName(), sayad.getComponent().getClassName());
        ReportSayadActivity reports = Robolectric.buildActivity(ReportSayadActivity.class, sayad).setup().get();
        reports.findViewById(R.id.chakad_row).performClick();
        Intent opened = shadowOf(reports).getNextStartedActivity();
        assertEquals(DigitalChequeIssueReportListActivity.class.getName(), opened.getComponent().getClassName());

        DigitalChequeIssueReportListActivity list = Robolectric.buildActivity(DigitalChequeIssueReportListActivity.class, opened).setup().get();
        ArrayList<DigitalChequeIssueModelReport> shown = list.loadItems();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && shown.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shown = list.loadItems();
        }
        assertEquals("the issued cheque is listed", 1, shown.size());
        assertEquals("4234567890123461", shown.get(0).sayadId);
        assertEquals(0, new java.math.BigDecimal("2500000").compareTo(shown.get(0).amount));
        ListView rows = list.findViewById(R.id.listView);
        assertEquals("one row is shown", 1, rows.getAdapter().getCount());
    }
}
