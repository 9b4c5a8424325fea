package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import common.DatabaseManager;
import entity.CardEntity;
import entity.CardTransferInfo;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A card to card transfer's kept report: the transfer is made from the card transfer form through its confirmation
 * (as CardTransferJourneyTest makes it); the report menu's transfers row and its sheet's card row open the kept card
 * transfers' list (CardTransferReportListActivity), whose row opens the transfer's report (CardTransferReportActivity),
 * which shows the destination card's owner as the bank gave it and, as its transaction number, the bank's reference number.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTransferReportJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String TARGET_CARD = "5022291000000016";
    private static final String DONE = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f";
    private static final String REFUSAL = "The card's second PIN, CVV2 or expiry date is wrong.";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        EntityDestinationCardSelectActivity.selectedCard = null;
    }

    @Test
    public void theKeptCardTransferOpensFromTheReportMenu() throws Exception {
        logIn();
        CardTransferInfo done = transfer("456");

        CardTransferReportActivity report = openReport();
        assertEquals(done.getRecId(), report.transaction.getRecId());
        assertNotNull("the report shows the destination's owner", withText(report.contentPanel, "Ali Rezaei"));
        assertNotNull("the amount's label", withText(report.contentPanel, "Amount"));
        assertTrue("the answer gave a reference number: " + done.refNumber, done.refNumber.matches("\\d+"));
        assertEquals("the transaction number is the bank's reference number", done.refNumber, rowValue(report.contentPanel, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634"));
        assertNotNull("the report tells that the transfer was done", withText(report.contentPanel, DONE));
    }

    /** A transfer that the bank refuses at the confirmation (a wrong CVV2) moves nothing: its report does not tell it done. */
    @Test
    public void aRefusedTransferIsNotReportedAsDone() throws Exception {
        logIn();
        transfer("999");
        assertTrue("the refused transfer's report does not tell it done", withText(openReport().contentPanel, DONE) == null);
    }

    /**
     * The report's share button offers the receipt by SMS (the transfer's answer gave its receipt id): the number typed
     * in the SMS sheet goes with the receipt id to the bank (card/sendReceiptBySMS), which sends the transfer's receipt
     * there; the sheet closes.
     */
    @Test
    public void theReceiptIsSentBySmsFromTheReport() throws Exception {
        logIn();
        CardTransferInfo done = transfer("456");
        CardTransferReportActivity report = openReport();

        report.shareImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), report.getString(R.string.deposit_share_sms)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the SMS sheet is open", report.bottomSheet);
        report.bottomSheet.mobileInput.setText("09120000005");
        ((ViewGroup) report.bottomSheet.mobileInput.getParent()).getChildAt(2).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && report.bottomSheet.dialog.isShowing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank sent the receipt (calls: " + journey.server.calls() + ")", journey.server.calls().contains("card/sendReceiptBySMS 200"));
        String sms = journey.server.receiptSentTo("09120000005");
        assertNotNull(sms);
        assertTrue(sms, sms.contains("reference " + done.refNumber) && sms.contains(TARGET_CARD) && sms.contains("1500000"));
        assertTrue("the sheet closed", !report.bottomSheet.dialog.isShowing());
    }

    /** A number that is no mobile number is refused by the bank: the SMS sheet stays and shows the refusal. */
    @Test
    public void aReceiptToAWrongNumberIsRefusedOnTheSheet() throws Exception {
        logIn();
        transfer("456");
        CardTransferReportActivity report = openReport();

        report.shareImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), report.getString(R.string.deposit_share_sms)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        report.bottomSheet.mobileInput.setText("12345");
        ViewGroup sheet = (ViewGroup) report.bottomSheet.mobileInput.getParent();
        sheet.getChildAt(2).performClick();
        String refusal = "The mobile number is not valid.";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && withText(sheet, refusal) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the sheet shows the bank's refusal (calls: " + journey.server.calls() + ")", withText(sheet, refusal));
        assertTrue("the sheet stays", report.bottomSheet.dialog.isShowing());
        assertEquals(null, journey.server.receiptSentTo("12345"));
    }

    /** The report menu's transfers row, its sheet's card row and the kept card transfers' first row: the report. */
    private CardTransferReportActivity openReport() {
        ReportMainActivity menu = Robolectric.buildActivity(ReportMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportMainActivity.class)).setup().get();
        int row = 0;
        while (!menu.getString(R.string.transfer).equals(menu.adapter.items.get(row).text)) {
            row++;
        }
        menu.listView.performItemClick(menu.adapter.getView(row, null, menu.listView), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(sheet, menu.getString(R.string.card)).performClick();
        Intent list = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the report menu opens the kept card transfers", list);
        CardTransferReportListActivity reports = Robolectric.buildActivity(CardTransferReportListActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = reports.findViewById(R.id.reportListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent opened = shadowOf(reports).getNextStartedActivity();
        CardTransferReportActivity report = Robolectric.buildActivity(CardTransferReportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return report;
    }

    /** 1,500,000 from sara99's card to TARGET_CARD, from the form through its confirmation with that CVV2 (a wrong one is refused there); the kept record. */
    private CardTransferInfo transfer(String cvv2) throws Exception {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTransferActivity.class);
        open.putExtra("card", card);
        CardTransferActivity form = Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();
        CardEntity destination = new CardEntity();
        destination.cardNumber = TARGET_CARD;
        EntityDestinationCardSelectActivity.selectedCard = destination;
        form.onActivityResult(1027, Activity.RESULT_OK, null);
        ((EditText) form.findViewById(R.id.transfer_amount_value)).setText("1500000");
        form.findViewById(R.id.transactionOkButton).performClick();
        Intent confirmIntent = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && confirmIntent == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(form).getNextStartedActivity()) != null) {
                if (CardTransferConfirmActivity.class.getName().equals(next.getComponent().getClassName())) {
                    confirmIntent = next;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull("the confirmation was opened", confirmIntent);
        CardTransferConfirmActivity confirm = Robolectric.buildActivity(CardTransferConfirmActivity.class, confirmIntent).setup().get();
        ((EditText) confirm.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) confirm.findViewById(R.id.cvv2EditText)).setText(cvv2);
        confirm.findViewById(R.id.transactionOkButton).performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !confirm.isFinishing() && !refused()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the transfer was made or refused", confirm.isFinishing() || refused());
        return (CardTransferInfo) confirm.transaction;
    }

    /** Whether the latest dialog shows the bank's refusal of a wrong CVV2. */
    private static boolean refused() {
        return ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), REFUSAL) != null;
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
