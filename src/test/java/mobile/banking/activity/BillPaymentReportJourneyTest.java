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

import entity.BillPaymentReport;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A bill paid by card and its kept report: the mobile bill is inquired and paid from the card bill payment screen (as
 * the bill menu's recent mobile bill opens it: BILL_TYPE 3); the report menu's bill payment row opens the kept
 * payments' list (BillPaymentReportListActivity), whose row opens the payment's report (BillPaymentReportActivity),
 * which shows the paid bill's id and, as its transaction number, the bank's reference number.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentReportJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String CARD_DEPOSIT = "102-810-1002-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theKeptBillPaymentOpensFromTheReportMenu() throws Exception {
        logIn();
        BillPaymentReport paid = pay();

        ReportMainActivity menu = Robolectric.buildActivity(ReportMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportMainActivity.class)).setup().get();
        int row = 0;
        while (!menu.getString(R.string.main_BillPayment).equals(menu.adapter.items.get(row).text)) {
            row++;
        }
        menu.listView.performItemClick(menu.adapter.getView(row, null, menu.listView), row, row);
        Intent list = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the report menu opens the kept bill payments", list);
        BillPaymentReportListActivity reports = Robolectric.buildActivity(BillPaymentReportListActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = reports.findViewById(R.id.reportListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent opened = shadowOf(reports).getNextStartedActivity();
        BillPaymentReportActivity report = Robolectric.buildActivity(BillPaymentReportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(paid.getRecId(), report.transaction.getRecId());
        String billId = paid.getBillInfos().get(0).getBillId();
        assertNotNull("the report shows the bill id " + billId, withText(report.contentPanel, billId));
        // its transaction number is the bank's reference number of the paid bill
        String reference = rowValue(report.contentPanel, "\u0634\u0645\u0627\u0631\u0647 \u0627\u0631\u062c\u0627\u0639");
        assertTrue(reference, reference.matches("\\d+"));
        assertEquals(reference, rowValue(report.contentPanel, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634"));
    }

    /** sara99's mobile bill inquired and paid with her card; the kept record. */
    private BillPaymentReport pay() throws Exception {
        long balance = journey.server.balanceOf(CARD_DEPOSIT);
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BillPaymentActivity.class);
        open.putExtra("card", card);
        open.putExtra("BILL_TYPE", 3);
        BillPaymentActivity screen = Robolectric.buildActivity(BillPaymentActivity.class, open).setup().get();
        screen.mobileValue.setText("09120000002");
        screen.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && BillPaymentActivity.billList.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(CARD_DEPOSIT) == balance) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bill was paid", balance - 860_000L, journey.server.balanceOf(CARD_DEPOSIT));
        shadowOf(Looper.getMainLooper()).idle();
        return (BillPaymentReport) screen.transaction;
    }

    /** The value beside a report row's label. */
    private static String rowValue(View panel, String label) {
        return String.valueOf(((TextView) ((ViewGroup) withText(panel, label).getParent()).getChildAt(1)).getText());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
