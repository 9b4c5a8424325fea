package o;

import model.LoanContract;

/**
 * For its callers (mobile.banking.viewholder.MergingLoanContractViewHolder, which shows a row's
 * title, installment amount and penalty; MergingLoanContractActivity, which hands the same row to the contract
 * detail screen as a model.LoanContract): one installment row of a merged bank's loan contract.
 */
public class MergingLoanContractDetail extends LoanContract {
    public String title;
    public String installmentAmount;
    public String penalty;
}
