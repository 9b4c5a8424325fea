/*
 * Shows the receipt for an installment payment made from a deposit, reading a PayInstallmentReport
 * from the inherited transaction. onFillPanel writes the deposit, loan number and name, paid
 * amount and installment position rows, plus a sequence row when one exists. addExtraViews adds
 * the share title row, and createService supplies the transaction service.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import text.StringUtil;
import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import text.DigitUtil;
import report.PayInstallmentReport;
import service.ServiceLocator;
import service.TransactionService;

public class PayInstallmentReportActivity extends DepositReportActivity {

    @Override
    public void onFillPanel(LinearLayout ly) {
        // Requires the inherited transaction to be a PayInstallmentReport; any other type throws
        // ClassCastException here.
        PayInstallmentReport installmentReport = (PayInstallmentReport) transaction;
        AppUtil.addRow(true, ly, getString(R.string.loan_Deposit), installmentReport.depositNumber);
        // Loan number and paid amount pass through normalizeDigits before display, and the amount
        // is normalized before it is formatted.
        AppUtil.addRow(true, ly, getResources().getString(R.string.loan_Number), DigitUtil.normalizeDigits(installmentReport.loanNumber));
        AppUtil.addRow(true, ly, getResources().getString(R.string.loan_Name), installmentReport.loanName);
        AppUtil.addIconRow(ly, getResources().getString(R.string.loan_Amount), AppUtil.formatAmount(DigitUtil.normalizeDigits(installmentReport.paidAmount)), R.drawable.rial);
        // Installment number and count are numeric fields shown through String.valueOf.
        AppUtil.addRow(true, ly, getResources().getString(R.string.installment_Number), String.valueOf(installmentReport.installmentNumber));
        AppUtil.addRow(true, ly, getResources().getString(R.string.installment_Count), String.valueOf(installmentReport.installmentCount));
        // The sequence row is added only when a sequence number is present.
        if (StringUtil.isNotEmpty(installmentReport.sequenceNumber))
        	mobile.banking.util.AppUtil.addRow(true, ly, getString(R.string.loan_report_Seq), installmentReport.sequenceNumber);

    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public void addExtraViews(LinearLayout ly) {
        AppUtil.addTitleRow(ly, getString(R.string.main_Title2), getString(R.string.report_Share_Pay_Installment), 0);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.loan_PayInstallment);
    }
}
