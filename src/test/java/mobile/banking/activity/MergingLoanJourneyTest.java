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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import o.LoanDetails;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A merged bank's loans, screens that nothing in the built app opens (launched as their callers open them, with the
 * merged bank's code under "selected_loan_bank"): the stand-in bank's open loans of the customer at that bank are
 * listed, a row opens the loan's detail and its installments row the loan's contract; the contract lists its rows
 * from the bank and its button opens the installment payment, which sends the payment with the bank and the loan.
 */
@RunWith(RobolectricTestRunner.class)
public class MergingLoanJourneyTest {
    private static final int BANK = 62;
    private static final String LOAN = "62-880-1002-5";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theMergedBanksLoansAreListedAndOpenTheirDetailAndContract() throws Exception {
        logIn();
        Intent intent = new Intent();
        intent.putExtra("selected_loan_bank", BANK);
        MergingLoanListActivity list = Robolectric.buildActivity(MergingLoanListActivity.class, intent).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        waitForRows(rows, 1);
        View row = rows.getChildAt(0);
        List<String> shown = texts(row);
        assertTrue(shown.toString(), shown.contains("Merged home loan"));
        assertTrue(shown.toString(), shown.contains("120,000,000"));
        assertTrue(shown.toString(), shown.contains("80,000,000"));

        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull("the row opens the loan's detail", detail);
        assertEquals(MergingLoanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(LOAN, ((LoanDetails) detail.getSerializableExtra("MERGING_LOAN")).loanNumber);

        row.findViewById(R.id.loan_cell_installments_layout).performClick();
        idle();
        Intent contract = shadowOf(list).getNextStartedActivity();
        assertNotNull("the installments row opens the loan's contract", contract);
        assertEquals(MergingLoanContractActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(LOAN, ((LoanDetails) contract.getSerializableExtra("MERGING_LOAN")).loanNumber);
        assertEquals(BANK, contract.getIntExtra("selected_loan_bank", 0));
    }

    @Test
    public void theContractListsItsRowsAndOpensThePayment() throws Exception {
        logIn();
        Intent intent = new Intent();
        intent.putExtra("MERGING_LOAN", loan());
        intent.putExtra("selected_loan_bank", BANK);
        MergingLoanContractActivity contract = Robolectric.buildActivity(MergingLoanContractActivity.class, intent).setup().get();
        RecyclerView rows = contract.binding.recyclerView;
        waitForRows(rows, 2);
        // a row fills the screen (view_double_title_value's height): the second one is bound on its own
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, 0);
        ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(holder, 1);
        List<String> second = texts(holder.itemView);
        assertTrue(second.toString(), second.contains("Installment 2"));
        assertTrue(second.toString(), second.contains("150,000"));

        contract.binding.actionButton.performClick();
        Intent pay = shadowOf(contract).getNextStartedActivity();
        assertNotNull("the button opens the installment payment", pay);
        assertEquals(MergingLoanPayInstallmentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(LOAN, ((LoanDetails) pay.getSerializableExtra("MERGING_LOAN")).loanNumber);
        assertEquals(BANK, pay.getIntExtra("merging_loan_bank_id", 0));
    }

    @Test
    public void theInstallmentIsPaidWithTheBankAndTheLoan() throws Exception {
        logIn();
        Intent intent = new Intent();
        intent.putExtra("MERGING_LOAN", loan());
        intent.putExtra("merging_loan_bank_id", BANK);
        MergingLoanPayInstallmentActivity pay = Robolectric.buildActivity(MergingLoanPayInstallmentActivity.class, intent).setup().get();
        idle();
        assertTrue(texts(pay.findViewById(android.R.id.content)).contains(LOAN));

        pay.sourceDepositButton.performClick();
        Intent picker = shadowOf(pay).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(pay).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent());
        pay.amountEditText.setText("5,000,000");
        pay.findViewById(R.id.loan_pay_ok_button).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !(pay.request != null && pay.request.sent)) {
            idle();
        }
        assertTrue("the bank took the payment", pay.request.sent);
        assertTrue(pay.request.encode(), pay.request.encode().endsWith("#102-810-1002-1#" + LOAN + "#5000000#" + BANK + "#" + LOAN + "#1"));
        end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !pay.isFinishing()) {
            idle();
        }
        assertTrue("the payment screen closes", pay.isFinishing());
    }

    /** The loan as the list hands it on (the stand-in's loan of the customer at the merged bank). */
    private static LoanDetails loan() {
        LoanDetails loan = new LoanDetails();
        loan.loanNumber = LOAN;
        loan.loanType = "Merged home loan";
        loan.installmentAmount = "5000000";
        loan.remainingAmount = "80000000";
        return loan;
    }

    private static void waitForRows(RecyclerView rows, int count) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < count)) {
            idle();
        }
        assertEquals("the bank's rows", count, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        idle();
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
