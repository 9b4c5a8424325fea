package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import loan.LoanInfo;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.model.SepahInstallmentInfo;
import mobile.banking.request.InstallmentListRequest;
import mobile.banking.session.LoanDetail;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The loan installment screens of the other version, which nothing in the built app opens (the request that asks for
 * a Sepah installment list has no sender, the own loans' installment request none either): the bank's answer to the
 * Sepah list request opens the list for the loan it names; the list, opened as that answer opens it, shows the loan's
 * installments and a tap opens the installment's detail (with its gateway's and status's names); the own loan's installment request goes to the bank and
 * keeps the loan for the payment screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SepahInstallmentJourneyTest {
    private static final String LOAN = "102-1002-L2";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        InstallmentListActivity.transferRecord = null;
        SepahInstallmentDetailActivity.sepahInstallmentInfo = null;
    }

    @Test
    public void theBanksAnswerOpensTheInstallmentListOfTheLoan() throws Exception {
        logIn();
        android.app.Activity shown = GeneralActivity.currentActivity;
        new o.SepahInstallmentLauncher(-1, ("0#1#" + LOAN + "#50000000").getBytes(), null).handle();
        idle();
        Intent opened = shadowOf(shown).getNextStartedActivity();
        while (opened != null && !SepahInstallmentListActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(shown).getNextStartedActivity(); // the login's own start of the main menu
        }
        assertNotNull("the answer opens the Sepah installment list", opened);
        LoanDetail loan = opened.getParcelableExtra("loan_detail");
        assertEquals(LOAN, loan.loanNumber);
        assertEquals("50000000", loan.loanAmount);
    }

    @Test
    public void theListShowsTheInstallmentsAndATapOpensOne() throws Exception {
        logIn();
        LoanDetail loan = new LoanDetail();
        loan.loanNumber = LOAN;
        loan.sepahInstallments = new ArrayList<>();
        loan.sepahInstallments.add(installment("1", "1405/08/01", "27500000"));
        SepahInstallmentInfo second = installment("2", "1406/02/01", "27500000");
        second.gatewayType = 1; // paid at an ATM
        second.statusType = 9; // delayed
        loan.sepahInstallments.add(second);
        Intent intent = new Intent();
        intent.putExtra("loan_detail", loan);
        SepahInstallmentListActivity list = Robolectric.buildActivity(SepahInstallmentListActivity.class, intent).setup().get();
        idle();

        ListView rows = list.findViewById(R.id.mainListView);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("no paid/unpaid filter on this list", View.GONE, list.findViewById(R.id.radioGroupInstallment).getVisibility());
        List<String> row = texts(rows.getAdapter().getView(1, null, rows));
        assertTrue(row.toString(), row.contains("27,500,000"));
        assertTrue(row.toString(), row.contains("1406/02/01"));

        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull("a tap opens the installment's detail", detail);
        assertEquals(SepahInstallmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        SepahInstallmentDetailActivity screen = Robolectric.buildActivity(SepahInstallmentDetailActivity.class, detail).setup().get();
        idle();
        List<String> texts = texts(screen.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.contains("2"));
        assertTrue(texts.toString(), texts.contains("1406/02/01"));
        assertTrue(texts.toString(), texts.contains("27,500,000"));
        assertTrue("the gateway's name (support.TerminalType): " + texts, texts.contains("خودپرداز"));
        assertTrue("the status's name (support.ChequeStatus): " + texts, texts.contains("معوق"));
    }

    @Test
    public void theInstallmentRequestGoesToTheBankAndKeepsTheLoan() throws Exception {
        logIn();
        LoanInfo loan = new LoanInfo();
        loan.number = LOAN;
        loan.loanNumber = LOAN;
        InstallmentListRequest request = new InstallmentListRequest(loan);
        request.send();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !(request.request != null && request.request.sent)) {
            idle();
        }
        assertTrue("the bank took the request", request.request.sent);
        assertTrue("the request names the loan", request.request.encode().contains("#" + LOAN + "#"));
        assertSame("the loan is kept for the installment payment", loan, InstallmentListActivity.transferRecord);
    }

    private static SepahInstallmentInfo installment(String number, String dueDate, String amount) {
        SepahInstallmentInfo installment = new SepahInstallmentInfo();
        installment.installmentNumber = number;
        installment.number = number;
        installment.dueDate = dueDate;
        installment.date = dueDate;
        installment.amount = amount;
        installment.bankCode = 15;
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
