package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import common.DatabaseManager;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import o.ErrorCodeMessageMapper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import reports.BalanceReport;
import service.ServiceLocator;

/**
 * The inquiry (trace) of a kept record whose answer did not come, against the stand-in bank: a card balance inquiry
 * is made from the balance screen, the bank does it but its answer is lost on the way (the record is kept as not sent,
 * "SF"); the report menu's balance row opens the kept balances' list, whose row opens the report
 * (BalanceReportActivity): it offers the trace button, which asks the bank again (requests.ReportInquiryRequest); the
 * bank's kept answer goes to o.ReportInquiryHandler, and the record, and the report opened again, show it done. A
 * balance inquiry that the bank never got is failed by its trace, with the bank's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTraceJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theTraceOfAKeptBalanceWhoseAnswerWasLostShowsItDone() throws Exception {
        logIn();
        journey.server.loseNextAnswers(1);
        int recId = keptBalance();

        BalanceReportActivity report = openReport(recId);
        assertEquals(View.VISIBLE, report.traceButton.getVisibility());
        assertTrue(hasText(report.contentPanel, ErrorCodeMessageMapper.getMessage("103")));
        report.traceButton.performClick();
        BalanceReport kept = awaitState(recId, "S");
        assertEquals("the bank's kept answer gave the record its state", "S", kept.status);
        assertEquals("1", kept.statusCode);

        BalanceReportActivity again = openReport(recId);
        assertEquals("a done record offers no trace", View.GONE, again.traceButton.getVisibility());
        assertTrue(hasText(again.contentPanel, ErrorCodeMessageMapper.getMessage("1")));
    }

    @Test
    public void theTraceOfAKeptBalanceThatTheBankNeverGotShowsItFailed() throws Exception {
        logIn();
        journey.server.loseNextRequests(1);
        int recId = keptBalance();

        openReport(recId).traceButton.performClick();
        BalanceReport kept = awaitState(recId, "F");
        assertEquals("the bank has no answer: the record failed", "F", kept.status);
        String refusal = "The bank has no answer for this transaction.";
        assertEquals(refusal, kept.errorMessage);
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end && !refusal.equals(ShadowToast.getTextOfLatestToast())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank's message is shown", refusal, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, openReport(recId).traceButton.getVisibility());
    }

    /** A card balance inquiry from the balance screen whose answer does not come (the bank set to lose it): its record's id. */
    private static int keptBalance() throws Exception {
        BalanceActivity inquiry = askBalance();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"SF".equals(inquiry.transaction.status)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the balance's answer did not come", "SF", inquiry.transaction.status);
        return inquiry.transaction.getRecId();
    }

    /** The kept balance record once it has the state (or the last one it had, after 15 seconds). */
    private static BalanceReport awaitState(int recId, String state) throws Exception {
        BalanceReport kept = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (kept == null || !state.equals(kept.status))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            kept = (BalanceReport) ServiceLocator.getInstance().transactionService.findById(recId, BalanceReport.class);
        }
        return kept;
    }

    /** The report menu's balance row, then the kept balances' list: the report that the row of the record opens. */
    private static BalanceReportActivity openReport(int recId) {
        ReportMainActivity menu = Robolectric.buildActivity(ReportMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportMainActivity.class)).setup().get();
        int row = 0;
        while (!menu.getString(R.string.main_Balance).equals(menu.adapter.items.get(row).text)) {
            row++;
        }
        menu.listView.performItemClick(menu.adapter.getView(row, null, menu.listView), row, row);
        Intent list = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the report menu opens the kept balances", list);
        BalanceReportListActivity reports = Robolectric.buildActivity(BalanceReportListActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = reports.findViewById(R.id.reportListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent opened = shadowOf(reports).getNextStartedActivity();
        BalanceReportActivity report = Robolectric.buildActivity(BalanceReportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(recId, report.transaction.getRecId());
        return report;
    }

    /** The balance screen opened with sara99's card as the card list opens it; the PIN and CVV2 typed, OK tapped. */
    private static BalanceActivity askBalance() {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class);
        open.putExtra("card", card);
        BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.findViewById(R.id.transactionOkButton).performClick();
        return screen;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
