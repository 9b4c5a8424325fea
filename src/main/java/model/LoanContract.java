package model;

import java.io.Serializable;

/**
 * One contract of a merged bank's loan (for its caller, MergingLoanContractDetailActivity,
 * which receives it as the "MERGING_LOAN" extra): installment and original amounts, commission,
 * delay penalty and the installment and due dates.
 */
public class LoanContract implements Serializable {
    public String installment;
    public String originAmount;
    public long commission;
    public long delay;
    public String installmentDate;
    public String dueDate;
}
