package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import common.DepositCache;
import entity.AccountType;
import entity.Deposit2;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import o.SessionState;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import service.ServiceLocator;
import support.PodTokenRefresher;

/**
 * A Paya transfer's kept report and what it offers, against the stand-in bank: a Paya transfer is made from the deposit
 * transfer form through its confirmation (as PayaTransferJourneyTest makes it); the bank's answer gives the kept record
 * its reference number and amount. The report menu's transfers (deposit) open the kept records' list, whose row opens
 * the report (DepositTransferReportActivity): its last-state button asks the bank the transfer's state
 * (PayaStateRequest), which the app's o.ScrollStateReader shows; its share button's SMS receipt
 * (SMSTransactionRequest) has the bank send the transfer's receipt to the number typed.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferReportInquiryJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    private static final String SHEBA = "IR230570000000101810100101";
    private static final String MOBILE = "09121112233";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theReportOfAPayaTransferShowsTheStateThatTheBankKeepsForIt() throws Exception {
        logIn();
        AccountType kept = payaTransfer();

        ReportMainActivity menu = Robolectric.buildActivity(ReportMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportMainActivity.class)).setup().get();
        int row = 0;
        while (!menu.getString(R.string.transfer).equals(menu.adapter.items.get(row).text)) {
            row++;
        }
        menu.listView.performItemClick(menu.adapter.getView(row, null, menu.listView), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), menu.getString(R.string.deposit));
        Intent list = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the report menu opens the kept transfers", list);
        DepositTransferReportActivity report = openReport(list);
        assertEquals(kept.getRecId(), report.transaction.getRecId());

        assertEquals(report.getString(R.string.report_LastState), report.reportButton.getText().toString());
        assertEquals(View.VISIBLE, report.shadowView.getVisibility());
        report.reportButton.performClick();
        String shown = "\u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a\n" + report.getString(R.string.message_Code1);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !shown.equals(ShadowToast.getTextOfLatestToast())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank's state of the transfer is shown", shown, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReportOfAPayaTransferSendsItsReceiptBySms() throws Exception {
        logIn();
        AccountType kept = payaTransfer();

        DepositTransferReportActivity report = openReport(new Intent(RuntimeEnvironment.getApplication(), DepositTransferReportListActivity.class));
        report.shareImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), report.getString(R.string.deposit_share_sms));
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText mobile = find(sheet, EditText.class);
        mobile.setText(MOBILE);
        click(sheet, RuntimeEnvironment.getApplication().getString(android.R.string.ok));

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.receiptsSentTo(MOBILE).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<String> receipts = journey.server.receiptsSentTo(MOBILE);
        assertEquals("the bank sent one receipt", 1, receipts.size());
        assertTrue(receipts.get(0), receipts.get(0).contains(kept.referenceNumber) && receipts.get(0).contains("2000000 Rials from " + SOURCE));
    }

    /** A Paya transfer of 2,000,000 from SOURCE to SHEBA, from the form through its confirmation; the record that it kept. */
    private AccountType payaTransfer() throws Exception {
        Deposit deposit = loadDeposit(SOURCE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", deposit);
        open.putExtra("showSourceButton", true);
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.radioGroupSelector.check(R.id.deposit_transfer_to_bank_radio);
        form.radioButtonPaya.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Deposit2 sheba = new Deposit2();
        sheba.name = "Ali";
        sheba.number = SHEBA;
        ShebaActivity.savedDeposit = sheba;
        form.onActivityResult(1008, Activity.RESULT_OK, null);
        form.amountEdit.setText("2000000");
        form.concernButton.performClick();
        new ConcernSelectListener(form).onClick(null, 0);
        form.editTextOldConcern.setText("Rent");
        form.findViewById(R.id.transactionOkButton).performClick();
        Intent confirmIntent = awaitStarted(form, PayaTransferConfirmActivity.class);
        assertNotNull("the Paya confirmation was opened", confirmIntent);

        PayaTransferConfirmActivity confirm = Robolectric.buildActivity(PayaTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        AccountType kept = (AccountType) ServiceLocator.getInstance().transactionService.findById(
                ((AccountType) confirmIntent.getSerializableExtra("transferReport")).getRecId(), AccountType.class);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (kept == null || kept.referenceNumber == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            kept = (AccountType) ServiceLocator.getInstance().transactionService.findById(
                    ((AccountType) confirmIntent.getSerializableExtra("transferReport")).getRecId(), AccountType.class);
        }
        assertNotNull("the transfer's answer gave its record the reference number", kept.referenceNumber);
        assertEquals("1", journey.server.transferStatus(kept.referenceNumber));
        return kept;
    }

    /** The kept transfers' list (the intent that opens it), its first row tapped: the report that it opens. */
    private static DepositTransferReportActivity openReport(Intent list) throws Exception {
        DepositTransferReportListActivity reports = Robolectric.buildActivity(DepositTransferReportListActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = reports.findViewById(R.id.reportListView);
        View row = rows.getAdapter().getView(0, null, rows);
        String title = String.valueOf(find(row, TextView.class).getText());
        assertTrue("the row names the Sheba as the report shows it: " + title, title.contains("IR " + SHEBA.substring(2)));
        rows.performItemClick(row, 0, 0);
        Intent opened = shadowOf(reports).getNextStartedActivity();
        assertEquals(DepositTransferReportActivity.class.getName(), opened.getComponent().getClassName());
        DepositTransferReportActivity report = Robolectric.buildActivity(DepositTransferReportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return report;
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

    private static Intent awaitStarted(Activity activity, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Taps the view under root that shows the text. */
    private static void click(View root, String text) {
        View view = withText(root, text);
        assertNotNull("shown: " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
