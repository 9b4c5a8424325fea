package core;

/**
 * For its only caller, core.AppSessionManager: one item of AppSessionManager's loan-deposit list (getLoanDeposits/setLoanDeposits).
 * No caller reads a member of it.
 */
public class LoanDepositItem {
}
