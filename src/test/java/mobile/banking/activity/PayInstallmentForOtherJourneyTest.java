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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import common.Loan;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import report.PayInstallmentReport;
import org.robolectric.RuntimeEnvironment;

/**
 * Another's installment: after the login, the loan picker of "pay others' installments" (LoanInfoActivity, opened with
 * a loan as its callers open it) asks the bank about the loan; the answer opens PayInstallmentForOtherActivity with the
 * loan's number and its owner's name; the installment paid there from sara99's deposit leaves the deposit and lowers
 * the loan's debt at the stand-in bank; the bank's answer reaches the app's answer handler o.PayInstallmentTask, whose
 * dialog opens the payment's report.
 */
@RunWith(RobolectricTestRunner.class)
public class PayInstallmentForOtherJourneyTest {
    private static final String LOAN = "410.1009.7.1";
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void anotherOnesInstallmentIsPaidFromADeposit() throws Exception {
        logIn();
        long balance = journey.server.balanceOf(DEPOSIT);
        long debt = journey.server.debtOf(LOAN);
        Loan loan = new Loan();
        loan.number = LOAN;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LoanInfoActivity.class);
        open.putExtra("loan", loan);
        LoanInfoActivity picker = Robolectric.buildActivity(LoanInfoActivity.class, open).setup().get();
        picker.findViewById(R.id.buttonContinue).performClick();
        Intent payIntent = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && payIntent == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            // the screens started before (the login's main menu) come first
            while (payIntent == null && (next = shadowOf(picker).getNextStartedActivity()) != null) {
                payIntent = PayInstallmentForOtherActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the bank's answer opened the payment (calls: " + journey.server.calls() + ")", payIntent);

        PayInstallmentForOtherActivity pay = Robolectric.buildActivity(PayInstallmentForOtherActivity.class, payIntent).setup().get();
        List<String> shown = texts(pay.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains(LOAN));
        assertTrue(shown.toString(), shown.contains("Reza Karimi"));

        pay.sourceDepositButton.performClick();
        Intent deposits = shadowOf(pay).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(pay).receiveResult(deposits, Activity.RESULT_OK, new Intent());
        pay.amountEditText.setText("7,500,000");
        pay.findViewById(R.id.loan_pay_ok_button).performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(DEPOSIT) == balance) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(balance - 7_500_000L, journey.server.balanceOf(DEPOSIT));
        assertEquals(debt - 7_500_000L, journey.server.debtOf(LOAN));

        // the bank's answer reaches o.PayInstallmentTask: its dialog's OK opens the payment's report, paid, with the bank's reference
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && ShadowDialog.getLatestDialog().getClass() != o.MessageBox.class) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayInstallmentReportActivity.class.getName(), report.getComponent().getClassName());
        PayInstallmentReport paid = (PayInstallmentReport) report.getSerializableExtra("report");
        assertEquals("S", paid.status);
        assertTrue(paid.sequenceNumber, paid.sequenceNumber.matches("\\d+"));
        // the report keeps the loan paid for in its loan number row (the number the form showed and sent)
        PayInstallmentReportActivity shownReport = Robolectric.buildActivity(PayInstallmentReportActivity.class, report).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LOAN, paid.loanNumber);
        assertTrue(texts(shownReport.findViewById(android.R.id.content)).contains(LOAN));
    }

    @Test
    public void aPaymentAboveTheLoansAmountIsRefused() throws Exception {
        logIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PayInstallmentForOtherActivity.class);
        open.putExtra("loan_number", LOAN);
        open.putExtra("loan_amount", "5000000");
        PayInstallmentForOtherActivity pay = Robolectric.buildActivity(PayInstallmentForOtherActivity.class, open).setup().get();
        pay.amountEditText.setText("7,500,000");
        assertEquals(pay.getString(R.string.pay_for_others_for_loans_max_amount_error, o.DateUtils2.formatAmount("5000000")),
                pay.getSessionError());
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
