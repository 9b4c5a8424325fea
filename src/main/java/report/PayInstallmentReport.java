package report;

import java.io.Serializable;

import entity.TransactionRecord;

/**
 * For its callers (BasePayInstallmentActivity and SepahPayInstallmentActivity
 * fill it, PayInstallmentReportActivity shows it, ReportMainActivity lists them): the local record of
 * one loan installment payment from a deposit. The installment number and count are what the Sepah screen's
 * user types in (empty for the other payments, which ask for none). PayInstallmentReportListActivity titles a
 * payment by flag and paid amount, which the report shows as the amount.
 */
public class PayInstallmentReport extends TransactionRecord implements Serializable {
    public String depositNumber;
    public String loanNumber;
    public String loanName;
    public String paidAmount;
    public String installmentAmount;
    public String installmentNumber = "";
    public String installmentCount = "";
    public String sequenceNumber;
    /** "1" when the payment settled the loan at once rather than paying one installment. */
    public String flag;
}
