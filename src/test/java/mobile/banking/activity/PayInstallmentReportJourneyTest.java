package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import common.Loan;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The kept installment payments: while none is kept, the report menu's installment row (ReportMainActivity,
 * id 2) opens nothing; once another's installment is paid from sara99's deposit (LoanInfoActivity and
 * PayInstallmentForOtherActivity, as PayInstallmentForOtherJourneyTest pays it), the row opens PayInstallmentReportListActivity, which lists the payment by its amount,
 * and a tap opens the payment's report with the deposit, the loan's owner and the amount paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayInstallmentReportJourneyTest {
    private static final String LOAN = "410.1009.7.1";
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void thePaidInstallmentIsListedAndOpensItsReport() throws Exception {
        logIn();
        ReportMainActivity menu = Robolectric.buildActivity(ReportMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportMainActivity.class)).setup().get();
        int row = 0;
        while (menu.adapter.items.get(row).id != 2) {
            row++;
        }
        menu.listView.performItemClick(menu.adapter.getView(row, null, menu.listView), row, row);
        idle();
        assertNull("no payment kept yet: the row only tells so", shadowOf(menu).getNextStartedActivity());
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue("the message box says none is kept", told != null && told.isShowing());
        ((mobile.banking.dialog.AlertDialog2) told).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        pay();

        menu.listView.performItemClick(menu.adapter.getView(row, null, menu.listView), row, row);
        Intent list = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the row opens the kept installment payments", list);
        assertEquals(PayInstallmentReportListActivity.class.getName(), list.getComponent().getClassName());
        PayInstallmentReportListActivity reports = Robolectric.buildActivity(PayInstallmentReportListActivity.class, list).setup().get();
        idle();
        ListView rows = reports.findViewById(R.id.reportListView);
        assertEquals(1, rows.getAdapter().getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        assertTrue(texts(first).toString(), String.join(" ", texts(first)).contains("7,500,000"));
        rows.performItemClick(first, 0, 0);
        Intent opened = shadowOf(reports).getNextStartedActivity();
        assertNotNull("a tap opens the payment's report", opened);
        PayInstallmentReportActivity report = Robolectric.buildActivity(PayInstallmentReportActivity.class, opened).setup().get();
        idle();
        List<String> shown = texts(report.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains(DEPOSIT) && shown.contains("Reza Karimi"));
        assertTrue("the amount paid, and no row without its value: " + shown, shown.contains("7,500,000") && !shown.contains("null"));
    }

    /** An installment of another's loan paid from sara99's deposit (the loan list's "pay others' installments"). */
    private void pay() throws Exception {
        long before = journey.server.balanceOf(DEPOSIT);
        Loan loan = new Loan();
        loan.number = LOAN;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LoanInfoActivity.class);
        open.putExtra("loan", loan);
        LoanInfoActivity picker = Robolectric.buildActivity(LoanInfoActivity.class, open).setup().get();
        picker.findViewById(R.id.buttonContinue).performClick();
        Intent payIntent = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && payIntent == null) {
            idle();
            Intent next;
            while (payIntent == null && (next = shadowOf(picker).getNextStartedActivity()) != null) {
                payIntent = PayInstallmentForOtherActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the bank's answer opened the payment", payIntent);
        PayInstallmentForOtherActivity pay = Robolectric.buildActivity(PayInstallmentForOtherActivity.class, payIntent).setup().get();
        pay.sourceDepositButton.performClick();
        Intent deposits = shadowOf(pay).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        // the picker hands its choice back through its static field
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(pay).receiveResult(deposits, android.app.Activity.RESULT_OK, new Intent());
        pay.amountEditText.setText("7,500,000");
        pay.findViewById(R.id.loan_pay_ok_button).performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(DEPOSIT) == before) {
            idle();
            Thread.sleep(20);
        }
        assertEquals("the installment left the deposit", before - 7_500_000L, journey.server.balanceOf(DEPOSIT));
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && ShadowDialog.getLatestDialog().getClass() != o.MessageBox.class) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
