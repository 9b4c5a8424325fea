package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import mobile.banking.util.AppUtil;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import reports.BalanceReport;

/**
 * A card balance inquiry's kept report: the inquiry is made from the balance screen (as CardBalanceJourneyTest makes
 * it); the balance dialog's detail button opens the report of the record (BalanceReportActivity); the report menu's
 * balance row opens the kept balances' list (BalanceReportListActivity), whose row opens the same report, which shows
 * the balance that the bank gave.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceReportJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String CARD_DEPOSIT = "102-810-1002-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theKeptBalanceOpensFromTheDialogAndFromTheReportMenu() throws Exception {
        logIn();
        BalanceActivity inquiry = askBalance();
        long end = System.currentTimeMillis() + 15_000;
        Dialog dialog = null;
        while (System.currentTimeMillis() < end && dialog == null) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(R.id.buttonBalanceDetail) != null) {
                    dialog = shown;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull("the balance dialog (status: " + inquiry.transaction.status + ")", dialog);
        BalanceReport record = (BalanceReport) inquiry.transaction;
        dialog.findViewById(R.id.buttonBalanceDetail).performClick();
        Intent detail = shadowOf(inquiry).getNextStartedActivity();
        assertEquals(BalanceReportActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(record.getRecId(), ((BalanceReport) detail.getSerializableExtra("report")).getRecId());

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
        assertEquals(record.getRecId(), report.transaction.getRecId());
        String balance = AppUtil.formatAmount(String.valueOf(journey.server.balanceOf(CARD_DEPOSIT)));
        assertTrue("the report shows the balance " + balance, hasText(report.contentPanel, balance));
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
