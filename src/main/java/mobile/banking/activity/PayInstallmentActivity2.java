/*
 * Fills the installment payment screen from a LoanInfo and a LoanDetail taken from the "loan" and
 * "loan_detail" extras. initLoanViews reads the extras. bindInstallmentData shows the loan type,
 * number, total and remaining amounts plus the debt and penalty rows. Rows without data are
 * hidden, and the installment amount row is always hidden.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.view.View;

import loan.LoanInfo;
import mob.banking.android.pasargad.R;

import mobile.banking.session.LoanDetail;
import o.UiUtils;

public class PayInstallmentActivity2 extends BasePayInstallmentActivity {


    public LoanDetail loanDetail;

    public LoanInfo loan;

    @Override
    public String getInstallmentAmount() {
        // Returns the loan number, which is what numberTextView displays.
        return loan.loanNumber;
    }

    @Override
    public String getBaseAmount() {
        // Returns the same loan number as getInstallmentAmount.
        return loan.loanNumber;
    }

    @Override
    public void bindInstallmentData() {
        try {
            // Without a loan, the type row and the number, total and remaining rows are all
            // hidden.
            if (loan != null) {
                loanTypeTextView.setText(loan.type);
                numberTextView.setText(getInstallmentAmount());
                totalTextView.setText(loan.getTotalAmount());
                remainTextView.setText(loan.getRemainAmount());
            } else {
                loanTypeTextView.setVisibility(View.GONE);
                findViewById(R.id.loan_pay_number_relative).setVisibility(View.GONE);
                findViewById(R.id.loan_pay_total_relative).setVisibility(View.GONE);
                findViewById(R.id.loan_pay_remain_relative).setVisibility(View.GONE);
            }
            if (loanDetail != null) {
                // A null or empty debt hides its row; otherwise the value is shown through
                // formatAmount, for example a debt of "1500000" passed as is.
                if (loanDetail.debt != null && loanDetail.debt.length() > 0)
                    debtTextView.setText(UiUtils.formatAmount(loanDetail.debt));
                else findViewById(R.id.instalmentDebtRelative).setVisibility(View.GONE);
                if (loanDetail.penalty != null && loanDetail.penalty.length() > 0) {
                    penaltyTextView.setText(UiUtils.formatAmount(loanDetail.penalty));
                } else {
                    findViewById(R.id.instalmentPenaltyRelative).setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.instalmentDebtRelative).setVisibility(View.GONE);
                findViewById(R.id.instalmentPenaltyRelative).setVisibility(View.GONE);
            }
            // Hidden in every case, even when loan data is present.
            findViewById(R.id.instalmentAmountRelative).setVisibility(View.GONE);
        } catch (Exception x) {
            // An exception stops binding midway, leaving the later rows as the layout defines
            // them.
            x.getMessage();
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.loan_PayInstallment);
    }


    @Override
    public void initLoanViews() {
        Bundle extras = getIntent().getExtras();
        // Missing keys leave the fields null, which bindInstallmentData handles by hiding rows.
        if (extras != null) {
            if (extras.containsKey("loan_detail")) {
                loanDetail = extras.getParcelable("loan_detail");
            }
            if (extras.containsKey("loan")) {
                loan = (LoanInfo) extras.get("loan");
            }
        }
    }
}
