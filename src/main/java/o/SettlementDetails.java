package o;

import entity.TransactionRecord;

/**
 * Written for the build from its caller (LoanSettlementConfirmActivity.prepareTransaction): the local record of a
 * loan's settlement at once: the loan, the amount and the paying deposit.
 */
public class SettlementDetails extends TransactionRecord {
    public String code;
    public String loanNumber;
    public String amountText;
    public String sourceDeposit;
}
