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
import entity.ChargeCardTransaction;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import o.OperatorConfig;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.PodTokenRefresher;

/**
 * The kept report of the charges bought with a card: a charge PIN is bought with a card (its
 * confirmation, ChargeCardConfirmActivity, Irancell); the charge report list (ChargeCardReportListActivity, the report
 * menu's charge sheet's first row) lists it on the Irancell tab, and its row opens the report (ChargeCardReportActivity)
 * with the PIN, serial and reference number that the bank gave, that number also as its transaction number.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeCardReportJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aChargeBoughtWithTheCardIsOnTheKeptChargeReport() throws Exception {
        logIn();
        // the post-login config (the operators that have charges: the list's tabs), fetched by the app's own refresher
        // as CardChargeJourneyTest fetches it
        PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && OperatorConfig.getIrancellPinCharges().isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), ChargeCardConfirmActivity.class).putExtra("card", card)
                .putExtra("keyOperatorType", 2).putExtra("mobileNumber", "").putExtra("amount", "20000").putExtra("isDirectCharge", false);
        ChargeCardConfirmActivity confirm = Robolectric.buildActivity(ChargeCardConfirmActivity.class, buy).setup().get();
        ((EditText) confirm.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) confirm.findViewById(R.id.cvv2EditText)).setText("456");
        confirm.findViewById(R.id.transactionOkButton).performClick();
        while (System.currentTimeMillis() < end + 15_000 && (confirm.transaction == null || ((ChargeCardTransaction) confirm.transaction).pin.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ChargeCardTransaction bought = (ChargeCardTransaction) confirm.transaction;
        assertTrue("the charge bought (sent: " + journey.server.calls() + ")", bought.pin.matches("\\d+"));

        ChargeCardReportListActivity reports = Robolectric.buildActivity(ChargeCardReportListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = reports.findViewById(R.id.reportListView);
        assertNotNull("the list is shown", rows.getAdapter());
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (((o.ReportListItem) rows.getAdapter().getItem(i)).recId == bought.getRecId()) {
                row = i;
            }
        }
        assertTrue("the charge is listed", row >= 0);
        assertEquals("Charge of 20,000 rials from Irancell", ((o.ReportListItem) rows.getAdapter().getItem(row)).title);
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, 0);
        Intent opened = shadowOf(reports).getNextStartedActivity();
        assertEquals(ChargeCardReportActivity.class.getName(), opened.getComponent().getClassName());
        ChargeCardReportActivity report = Robolectric.buildActivity(ChargeCardReportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View shown = report.getWindow().getDecorView();
        for (String field : new String[]{bought.pin, bought.serial, String.valueOf(bought.referenceNumber)}) {
            assertNotNull("the report shows " + field, withText(shown, field));
        }
        assertNotNull("the amount's label", withText(shown, "Charge amount"));
        assertEquals("the transaction number is the answer's tracking code", String.valueOf(bought.referenceNumber), rowValue(shown, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634"));
    }

    /** The value beside a report row's label. */
    private static String rowValue(View panel, String label) {
        return String.valueOf(((TextView) ((ViewGroup) withText(panel, label).getParent()).getChildAt(1)).getText());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).equals(text)) {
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
