/*
 * Shows one merged-bank loan contract, read from the MERGING_LOAN intent extra, as labelled rows:
 * four rial amounts followed by the installment date and due date.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import model.LoanContract;

public class MergingLoanContractDetailActivity extends SimpleReportActivity {

    /**
     * Set in initHook and read in onPanelReady, which fails on a null contract if it runs first.
     */
    public LoanContract loanContract;

    @Override
    public void onPanelReady(LinearLayout ly) {

        AppUtil.addIconRow(ly, getString(R.string.merging_loan_installment), AppUtil.formatAmount(loanContract.installment), R.drawable.rial);
        AppUtil.addIconRow(ly, getString(R.string.merging_loan_installment_origin), AppUtil.formatAmount(loanContract.originAmount), R.drawable.rial);
        // Commission and delay are turned into text with String.valueOf before formatting, while
        // installment and origin amount are passed as they are.
        AppUtil.addIconRow(ly, getString(R.string.merging_loan_installment_comission), AppUtil.formatAmount(String.valueOf(loanContract.commission)), R.drawable.rial);
        AppUtil.addIconRow(ly, getString(R.string.merging_loan_delay), AppUtil.formatAmount(String.valueOf(loanContract.delay)), R.drawable.rial);
        AppUtil.addRow(true, ly, getString(R.string.merging_loan_installment_date), String.valueOf(loanContract.installmentDate));
        AppUtil.addRow(true, ly, getString(R.string.merging_loan_installment_due_date), String.valueOf(loanContract.dueDate));
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.loan_Detail);
    }

    @Override
    public void initHook() {
        // The base setup runs first, then the contract is read from the extras.
        super.initHook();

        loanContract = (LoanContract) getIntent().getExtras().get("MERGING_LOAN");
    }
}
