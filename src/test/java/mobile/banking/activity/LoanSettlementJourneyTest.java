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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import loan.LoanInfo;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import o.LoanSettlement;
import org.junit.Rule;
import report.PayInstallmentReport;
import service.ServiceLocator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settling a loan at once, against the stand-in bank: the loan list's pay action (LoanListActivity2.onPayClick, as
 * the list's pay button calls it) sends the settlement inquiry (LoanInstantSettlementInquiryRequest) on the
 * transaction channel; the bank's answer reaches the app's answer handler core.LoanSettlementHandler, which opens
 * the settlement screen with the loan and what settling it costs; a deposit is picked and OK opens the confirmation,
 * whose OK sends the settlement (o.SettlementState): the money leaves the deposit and the loan owes nothing more;
 * the bank's answer reaches o.InstallmentSettlementHandler, whose success box opens the settlement's kept report.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanSettlementJourneyTest {
    private static final String LOAN = "102-1002-L2";
    private static final String DEPOSIT = "102-810-1002-1";
    /** The loan's unpaid installments in bank-data.json. */
    private static final long DEBT = 27_500_000L;

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theLoanIsSettledFromTheDepositAtTheAmountTheBankGave() throws Exception {
        logIn();
        long before = journey.server.balanceOf(DEPOSIT);
        LoanListActivity2 list = Robolectric.buildActivity(LoanListActivity2.class, new Intent()).setup().get();
        LoanInfo loan = new LoanInfo();
        loan.loanNumber = LOAN;
        list.onPayClick(loan);

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(list).getNextStartedActivity();
            if (opened != null && !LoanSettlementActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null; // the login's own start of the main menu
            }
            Thread.sleep(20);
        }
        assertNotNull("the inquiry's answer opens the settlement screen (sent: " + journey.server.calls() + ")", opened);
        assertEquals(LoanSettlementActivity.class.getName(), opened.getComponent().getClassName());
        LoanSettlement settlement = (LoanSettlement) opened.getExtras().get("loan_settlement");
        assertEquals(LOAN, settlement.loanNumber);
        assertEquals(String.valueOf(DEBT), settlement.amount);

        LoanSettlementActivity screen = Robolectric.buildActivity(LoanSettlementActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(screen.findViewById(android.R.id.content)).toString(),
                texts(screen.findViewById(android.R.id.content)).contains("27,500,000"));
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        screen.onActivityResult(1020, -1, null);
        screen.findViewById(R.id.loanSettlementOkButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertNotNull("OK opens the confirmation", confirm);
        assertEquals(LoanSettlementConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(DEPOSIT, ((LoanSettlement) confirm.getExtras().get("loan_settlement")).sourceDeposit);

        Robolectric.buildActivity(LoanSettlementConfirmActivity.class, confirm).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog box = ShadowDialog.getLatestDialog();
        assertNotNull("the confirmation box", box);
        box.findViewById(R.id.okButton).performClick();

        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(DEPOSIT) == before) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the settlement left the deposit (sent: " + journey.server.calls() + ")", before - DEBT, journey.server.balanceOf(DEPOSIT));

        Dialog done = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (done == null || done == box)) {
            shadowOf(Looper.getMainLooper()).idle();
            done = ShadowDialog.getLatestDialog();
            Thread.sleep(20);
        }
        assertTrue("the settlement's success box", done != null && done != box);
        done.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(GeneralActivity.currentActivity).getNextStartedActivity();
        assertNotNull("the box opens the report", shown);
        assertEquals(PayInstallmentReportActivity.class.getName(), shown.getComponent().getClassName());
        PayInstallmentReport report = (PayInstallmentReport) shown.getExtras().get("report");
        assertEquals("S", report.status);
        assertEquals("1", report.flag);
        assertEquals(String.valueOf(DEBT), report.paidAmount);
        PayInstallmentReport kept = (PayInstallmentReport) ServiceLocator.getInstance().payInstallmentStore.findById(report.getRecId(), PayInstallmentReport.class);
        assertEquals("the installment reports keep the settlement", "S", kept.status);
        PayInstallmentReportActivity reportScreen = Robolectric.buildActivity(PayInstallmentReportActivity.class, shown).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = texts(reportScreen.findViewById(android.R.id.content));
        assertTrue(rows.toString(), rows.contains(DEPOSIT) && rows.contains(LOAN));
        assertTrue("the amount settled, and no row without its value: " + rows, rows.contains("27,500,000") && !rows.contains("null"));
    }

    /** Logs in as sara99 of bank-data.json (the owner of the loan and the deposit) through the login screen. */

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
