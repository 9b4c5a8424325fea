package o;

import java.io.Serializable;

/**
 * For its callers (core.LoanSettlementHandler puts it under the "loan_settlement" extra,
 * LoanSettlementActivity reads it (there named model.SettlementInfo) and adds the deposit picked, and
 * LoanSettlementConfirmActivity reads it): settling a loan at once: the loan, what it costs, and the deposit that pays.
 */
public class LoanSettlement implements Serializable {
    public String loanNumber;
    /** What settling costs (the bank's settlement inquiry: the unpaid installments' sum). */
    public String amount;
    public String description;
    /** The deposit that pays the settlement. */
    public String sourceDeposit;
}
