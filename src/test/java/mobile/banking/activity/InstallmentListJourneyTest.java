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
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.session.InstallmentInfo;
import mobile.banking.session.LoanDetail;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import loan.LoanInfo;
import report.PayInstallmentReport;

/**
 * A loan's installment list, after a login against the stand-in bank: the screen opens as its callers open it (the
 * loan's LoanDetail under "loan_detail", its installments with the fields of the channel's installment record), the
 * unpaid filter keeps the installments whose status is not "0", a tap opens the installment's detail with its
 * number, due date and total, and the pay button opens the installment payment with the same loan; the payment from
 * a deposit goes to the stand-in bank over the transaction channel.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallmentListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        InstallmentListActivity.transferRecord = null;
    }

    @Test
    public void theUnpaidInstallmentsOpenTheirDetailAndThePayment() throws Exception {
        logIn();
        LoanDetail loan = new LoanDetail();
        loan.loanNumber = "8801-55-1";
        loan.installments = new ArrayList<>();
        loan.installments.add(installment("1", "1403/01/10", "0"));
        loan.installments.add(installment("2", "1403/02/10", "1"));
        loan.installments.add(installment("3", "1403/03/10", "1"));
        Intent intent = new Intent();
        intent.putExtra("loan_detail", loan);
        InstallmentListActivity list = Robolectric.buildActivity(InstallmentListActivity.class, intent).setup().get();
        idle();

        ListView rows = list.findViewById(R.id.mainListView);
        assertEquals(3, rows.getAdapter().getCount());
        ((RadioGroup) list.findViewById(R.id.radioGroupInstallment)).check(R.id.radioButtonUnPayedInstallment);
        idle();
        assertEquals("only the unpaid installments", 2, rows.getAdapter().getCount());

        View first = rows.getAdapter().getView(0, null, rows);
        rows.performItemClick(first, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull("a tap opens the installment's detail", detail);
        InstallmentDetailActivity shown = Robolectric.buildActivity(InstallmentDetailActivity.class, detail).setup().get();
        idle();
        List<String> texts = texts(shown.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.contains("2"));
        assertTrue(texts.toString(), texts.contains("1403/02/10"));
        assertTrue(texts.toString(), texts.contains("1,500,000"));

        list.findViewById(R.id.payInstallmentButton).performClick();
        idle();
        Intent pay = shadowOf(list).getNextStartedActivity();
        if (pay == null) {
            pay = shadowOf(GeneralActivity.currentActivity).getNextStartedActivity();
        }
        assertNotNull("the pay button opens the payment", pay);
        assertEquals(PayInstallmentActivity2.class.getName(), pay.getComponent().getClassName());
        assertEquals("8801-55-1", ((LoanDetail) pay.getParcelableExtra("loan_detail")).loanNumber);
    }

    @Test
    public void thePaymentFromADepositGoesToTheBank() throws Exception {
        logIn();
        LoanDetail loan = new LoanDetail();
        loan.loanNumber = "102-1002-L2";
        loan.installments = new ArrayList<>();
        loan.installments.add(installment("2", "1406/02/01", "1"));
        LoanInfo record = new LoanInfo();
        record.number = "102-1002-L2";
        record.loanNumber = "102-1002-L2";
        record.type = "Mortgage";
        record.totalAmount = "50000000";
        record.remainAmount = "27500000";
        long debt = journey.server.debtOf("102-1002-L2");
        // the loan whose installments were asked for (InstallmentListRequest keeps it there)
        InstallmentListActivity.transferRecord = record;
        Intent intent = new Intent();
        intent.putExtra("loan_detail", loan);
        InstallmentListActivity list = Robolectric.buildActivity(InstallmentListActivity.class, intent).setup().get();
        idle();
        list.findViewById(R.id.payInstallmentButton).performClick();
        idle();
        Intent open = shadowOf(list).getNextStartedActivity();
        if (open == null) {
            open = shadowOf(GeneralActivity.currentActivity).getNextStartedActivity();
        }
        PayInstallmentActivity2 pay = Robolectric.buildActivity(PayInstallmentActivity2.class, open).setup().get();
        idle();
        List<String> shown = texts(pay.findViewById(android.R.id.content));
        assertTrue(shown.contains("Mortgage"));
        assertTrue("the loan number row shows the loan's number", shown.contains("102-1002-L2"));

        pay.sourceDepositButton.performClick();
        Intent picker = shadowOf(pay).getNextStartedActivity();
        assertEquals(EntitySourceDepositSelectActivity.class.getName(), picker.getComponent().getClassName());
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        // the picker hands its choice back through its static field
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(pay).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent());
        pay.amountEditText.setText("1,500,000");
        pay.findViewById(R.id.loan_pay_ok_button).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !(pay.request != null && pay.request.sent)) {
            idle();
        }
        assertTrue("the bank acknowledged the payment", pay.request.sent);
        PayInstallmentReport report = (PayInstallmentReport) pay.transaction;
        assertEquals("102-810-1002-1", report.depositNumber);
        assertEquals("1500000", report.paidAmount);
        assertEquals("the report keeps the loan's number", "102-1002-L2", report.loanNumber);
        assertEquals("the bank took the installment off that loan", debt - 1_500_000L, journey.server.debtOf("102-1002-L2"));
        assertEquals("the payment is kept as done", "S", report.status);
        idle();
        assertTrue("the payment screen closes", pay.isFinishing());
    }

    private static InstallmentInfo installment(String number, String dueDate, String status) {
        InstallmentInfo installment = new InstallmentInfo();
        installment.id = "90" + number;
        installment.number = number;
        installment.amount = "1500000";
        installment.dueDate = dueDate;
        installment.penalty = "0";
        installment.status = status;
        return installment;
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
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
